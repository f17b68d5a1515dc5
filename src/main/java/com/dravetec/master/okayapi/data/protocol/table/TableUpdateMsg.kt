/*
 * Wraps a ret code and msg around a Data that holds only an id and error fields.
 */
package com.dravetec.master.okayapi.data.protocol.table

data class TableUpdateMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val id: Int,
        val err_code: Int,
        val err_msg: String
    )
}
