/*
 * Immutable reply whose nested Data carries an integer id beside err_code and err_msg.
 */
package com.dravetec.master.okayapi.data.protocol.table

data class TableCreateDataMsg(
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
