/*
 * Same shape as the smart-refresh reply: Data holds err_code, err_msg and a String after_value.
 */
package com.dravetec.master.okayapi.data.protocol.usercounter

data class UserCounterUpdateMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String,
        val after_value: String
    )
}
