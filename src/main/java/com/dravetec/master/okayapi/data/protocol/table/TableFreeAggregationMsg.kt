/*
 * Reply whose Data pairs an id and error fields with a report map of untyped values.
 */
package com.dravetec.master.okayapi.data.protocol.table

data class TableFreeAggregationMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val id: Int,
        val err_code: Int,
        val err_msg: String,
        val report: Map<String, Any>
    )
}
