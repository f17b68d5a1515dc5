/*
 * Login request signed at construction over username, password and service name.
 */
package com.dravetec.master.okayapi.data.request.user

import app.sign.util.sign

data class UserLoginReq(
    val username: String,
    val password: String,
    // API service name
    val s: String = "App.User.Login",
    val app_key: String = "APP_KEY_PLACEHOLDER"
) {

    /**
     * It sits outside the primary constructor, so equals, hashCode and toString ignore it.
     */
    var sign: String = sortedMapOf(
        "username" to username,
        "password" to password,
        "s" to s
    ).sign()
}
