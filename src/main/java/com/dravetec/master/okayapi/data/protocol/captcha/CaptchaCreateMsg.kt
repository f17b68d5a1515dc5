/*
 * Reply to creating a captcha: the status fields plus the new captcha's id and image under data.
 */
package com.dravetec.master.okayapi.data.protocol.captcha

data class CaptchaCreateMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String,
        val captcha_id: String,
        val captcha_img: String
    )
}
