/*
 * Models the one-line JSON reply shown below, with a total inside data.
 */
package com.dravetec.master.okayapi.data.protocol.userset

/**
 * {"ret": 200,"data": {"err_code": 0, "err_msg": "", "total": 0},"msg": ""}
 */
data class UserSetCountMsg(
    val ret: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Same fields as the data in UserSetClearMsg: the error pair plus total.
     */
    data class Data(
        val err_code: Int,
        val err_msg: String,
        val total: Int
    )
}
