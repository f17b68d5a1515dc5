/*
 * Reply to reading several meta entries; datas maps each key to a loosely typed value.
 */
package com.dravetec.master.okayapi.data.protocol.mainmeta

data class MainMetaMultiGetMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String,
        val datas: Map<String, Any>
    )
}
