/*
 * Request holder; its sign covers only s and is computed once, when the object is built.
 */
package com.dravetec.master.okayapi.data.request.captcha

import app.sign.util.sign

data class CaptchaCreateReq(
    val s: String = "App.Captcha.Create",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "s" to s
    ).sign()
}
