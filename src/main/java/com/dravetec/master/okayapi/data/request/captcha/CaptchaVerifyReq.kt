/*
 * Request holder whose sign is computed at construction over captcha_id, captcha_code and s, taken
 * in sorted key order.
 */
package com.dravetec.master.okayapi.data.request.captcha

import app.sign.util.sign

data class CaptchaVerifyReq(
    val captcha_id: String,
    val captcha_code: String,
    val s: String = "App.Captcha.Verify",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "captcha_id" to captcha_id,
        "captcha_code" to captcha_code,
        "s" to s
    ).sign()
}
