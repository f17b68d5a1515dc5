/*
 * Request to update ext_info, signed over uuid, token, ext_info and service name.
 */
package com.dravetec.master.okayapi.data.request.user

import app.sign.util.sign

data class UserUpdateExtInfoReq(
    val uuid: String,
    val token: String,
    val ext_info: String,
    // API service name
    val s: String = "App.User.UpdateExtInfo",
    val app_key: String = "APP_KEY_PLACEHOLDER"
) {

    /**
     * The sorted order is ext_info, s, token, uuid; app_key stays outside the signature.
     */
    var sign: String = sortedMapOf(
        "uuid" to uuid,
        "token" to token,
        "ext_info" to ext_info,
        "s" to s
    ).sign()
}
