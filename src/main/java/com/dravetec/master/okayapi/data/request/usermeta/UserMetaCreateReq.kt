/*
 * Request holder signing uuid, token, key, data and s, sorted as data, key, s, token, uuid, when
 * the object is constructed.
 */
package com.dravetec.master.okayapi.data.request.usermeta

import app.sign.util.sign

data class UserMetaCreateReq(
    val uuid: String,
    val token: String,
    val key: String,
    val data: String,
    val s: String = "App.User_Meta.Create",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "uuid" to uuid,
        "token" to token,
        "key" to key,
        "data" to data,
        "s" to s
    ).sign()
}
