/*
 * Reply to listing a set: total is a separate Int, and list holds one map per record, read by key.
 */
package com.dravetec.master.okayapi.data.protocol.mainset

data class MainSetGetListMsg(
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
