/*
 * Request holder whose keyword defaults to an empty string and is still put into the signed map
 * with uuid, token, key and s.
 */
package com.dravetec.master.okayapi.data.request.userset

import app.sign.util.sign

data class UserSetQueryReq(
    val uuid: String,
    val token: String,
    val key: String,
    val keyword: String = "",
    val s: String = "App.User_Set.Query",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "uuid" to uuid,
        "token" to token,
        "key" to key,
        "keyword" to keyword,
        "s" to s
    ).sign()
}
