/*
 * Holds the parameters of a user-meta get call and computes a sign value from them once, when the
 * object is constructed.
 */
package com.dravetec.master.okayapi.data.request.usermeta

import app.sign.util.sign
import kotlin.collections.sortedMapOf

data class UserMetaGetReq(
        val uuid: String,
        val token: String,
        val key: String,
        val s: String = "App.User_Meta.Get",
        val app_key: String = "YOUR_APP_KEY",
) {
        /**
         * Declared in the body, so this value is outside equals, hashCode, toString and copy's
         * parameters; the signed fields are val and cannot drift afterwards.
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
