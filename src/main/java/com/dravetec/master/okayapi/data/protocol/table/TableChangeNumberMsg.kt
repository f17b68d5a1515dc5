/*
 * Immutable reply pairing ret and msg with nested Data, where change_value and after_value are
 * kept as strings.
 */
package com.dravetec.master.okayapi.data.protocol.table

data class TableChangeNumberMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String,
        val change_value: String,
        val after_value: String
    )
}
