/*
 * Profile request signed over uuid, token and service name.
 */
package com.dravetec.master.okayapi.data.request.user

import app.sign.util.sign

data class UserProfileReq(
    val uuid: String,
    val token: String,
    // API service name
    val s: String = "App.User.Profile",
    val app_key: String = "APP_KEY_PLACEHOLDER"
) {

    /**
     * copy() reruns this initializer, so the signature follows changed fields; app_key is not
     * signed.
     */
    var sign: String = sortedMapOf(
        "uuid" to uuid,
        "token" to token,
        "s" to s
    ).sign()
}
