/*
 * Reply to checking an email captcha; its result is only the status fields.
 */
package com.dravetec.master.okayapi.data.protocol.email

data class EmailVerifyCaptchaMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String
    )
}
