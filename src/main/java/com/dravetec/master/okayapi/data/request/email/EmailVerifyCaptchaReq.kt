/*
 * Request holder whose sign covers address, code and s in key order, fixed when the object is
 * constructed.
 */
package com.dravetec.master.okayapi.data.request.email

import app.sign.util.sign

data class EmailVerifyCaptchaReq(
    val address: String,
    val code: String,
    val s: String = "App.Email.VerifyCaptcha",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "address" to address,
        "code" to code,
        "s" to s
    ).sign()
}
