/*
 * Request holder that addresses a row by id rather than by key; sign covers uuid, token, id, data
 * and s in sorted order.
 */
package com.dravetec.master.okayapi.data.request.userset

import app.sign.util.sign

data class UserSetUpdateReq(
    val uuid: String,
    val token: String,
    val id: String,
    val data: String,
    val s: String = "App.User_Set.Update",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "uuid" to uuid,
        "token" to token,
        "id" to id,
        "data" to data,
        "s" to s
    ).sign()
}
