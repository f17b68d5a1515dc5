/*
 * Holds the parameters of a user-meta multi-get call, with every requested key carried in the
 * single keys string, and signs them on construction.
 */
package com.dravetec.master.okayapi.data.request.usermeta

import app.sign.util.sign
import kotlin.collections.sortedMapOf

data class UserMetaMultiGetReq(
        val uuid: String,
        val token: String,
        val keys: String,
        val s: String = "App.User_Meta.MultiGet",
        val app_key: String = "YOUR_APP_KEY",
) {
        /**
         * The sorted map orders entries as keys, s, token, uuid before sign receives them, so the
         * order written here does not matter.
         */
        var sign: String = sign(
                sortedMapOf(
                        "uuid" to uuid,
                        "token" to token,
                        "keys" to keys,
                        "s" to s,
                )
        )
}
