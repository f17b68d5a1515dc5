/*
 * Holds the parameters of a user-meta update call, carrying a data string alongside key, and signs
 * every field except app_key on construction.
 */
package com.dravetec.master.okayapi.data.request.usermeta

import app.sign.util.sign
import kotlin.collections.sortedMapOf

data class UserMetaUpdateReq(
        val uuid: String,
        val token: String,
        val key: String,
        val data: String,
        val s: String = "App.User_Meta.Update",
        val app_key: String = "YOUR_APP_KEY",
) {
        /**
         * With data added, the sorted order becomes data, key, s, token, uuid; because s is signed
         * and app_key is not, overriding s changes this value.
         */
        var sign: String = sign(
                sortedMapOf(
                        "uuid" to uuid,
                        "token" to token,
                        "key" to key,
                        "data" to data,
                        "s" to s,
                )
        )
}
