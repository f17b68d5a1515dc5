/*
 * Holds the parameters of a user-meta delete call and computes a sign value from them once, when
 * the object is constructed.
 */
package com.dravetec.master.okayapi.data.request.usermeta

import app.sign.util.sign
import kotlin.collections.sortedMapOf

data class UserMetaDeleteReq(
        val uuid: String,
        val token: String,
        val key: String,
        val s: String = "App.User_Meta.Delete",
        val app_key: String = "YOUR_APP_KEY",
) {
        /**
         * Keys sort alphabetically (key, s, token, uuid) and app_key is left out; copy()
         * recomputes this because it runs the constructor.
         */
        var sign: String = sign(
                sortedMapOf(
                        "uuid" to uuid,
                        "token" to token,
                        "key" to key,
                        "s" to s,
                )
        )
}
