/*
 * Request holder whose sign covers address and s only; app_key is sent but stays out of the signed
 * map.
 */
package com.dravetec.master.okayapi.data.request.email

import app.sign.util.sign

data class EmailSendCaptchaReq(
    val address: String,
    val s: String = "App.Email.SendCaptcha",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "address" to address,
        "s" to s
    ).sign()
}
