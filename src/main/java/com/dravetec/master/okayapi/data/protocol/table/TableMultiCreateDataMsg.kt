/*
 * Wraps a ret code and msg around a Data that carries a list of Detail records.
 */
package com.dravetec.master.okayapi.data.protocol.table

data class TableMultiCreateDataMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val id: Int,
        val err_code: Int,
        val err_msg: String,
        val details: List<Detail>
    )

    /**
     * Each Detail pairs its own id and data_id with an Int create_status and a msg.
     */
    data class Detail(
        val id: Int,
        val create_status: Int,
        val data_id: Int,
        val msg: String
    )
}
