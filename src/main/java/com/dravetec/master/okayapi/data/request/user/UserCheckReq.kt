/*
 * Holds a user-check request whose signature covers uuid, token and service name.
 */
package com.dravetec.master.okayapi.data.request.user

import app.sign.util.sign

data class UserCheckReq(
    val uuid: String,
    val token: String,
    // API service name
    val s: String = "App.User.Check",
    val app_key: String = "APP_KEY_PLACEHOLDER"
) {

    /**
     * The sorted key order is s, token, uuid.
     */
    var sign: String = sortedMapOf(
        "uuid" to uuid,
        "token" to token,
        "s" to s
    ).sign()
}
