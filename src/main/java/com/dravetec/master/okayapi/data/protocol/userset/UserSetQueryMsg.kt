/*
 * Same shape as the list reply: Data holds total and a list of String-keyed maps, one per row.
 */
package com.dravetec.master.okayapi.data.protocol.userset

data class UserSetQueryMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String,
        val total: Int,
        val list: List<Map<String, Any>>
    )
}
