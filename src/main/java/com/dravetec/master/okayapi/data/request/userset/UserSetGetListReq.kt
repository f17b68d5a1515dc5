/*
 * Request holder; sign is built once from uuid, token, key and s, sorted by key, with app_key kept
 * out.
 */
package com.dravetec.master.okayapi.data.request.userset

import app.sign.util.sign

data class UserSetGetListReq(
    val uuid: String,
    val token: String,
    val key: String,
    val s: String = "App.User_Set.GetList",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "uuid" to uuid,
        "token" to token,
        "key" to key,
        "s" to s
    ).sign()
}
