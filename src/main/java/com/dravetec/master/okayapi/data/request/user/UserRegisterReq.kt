/*
 * Registration request whose signature covers username, password and service name but not ext_info
 * or app_key.
 */
package com.dravetec.master.okayapi.data.request.user

import app.sign.util.sign

data class UserRegisterReq(
    val username: String,
    val password: String,
    val ext_info: Map<String, String>,
    // API service name
    val s: String = "App.User.Register",
    val app_key: String = "APP_KEY_PLACEHOLDER"
) {

    /**
     * The keys sort as password, s, username before signing.
     */
    var sign: String = sortedMapOf(
        "username" to username,
        "password" to password,
        "s" to s
    ).sign()
}
