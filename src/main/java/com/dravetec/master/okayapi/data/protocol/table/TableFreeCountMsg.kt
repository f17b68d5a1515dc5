/*
 * Reply whose Data pairs an id and error fields with total held as an Int.
 */
package com.dravetec.master.okayapi.data.protocol.table

data class TableFreeCountMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val id: Int,
        val err_code: Int,
        val err_msg: String,
        val total: Int
    )
}
