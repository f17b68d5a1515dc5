/*
 * Reply whose Data lists items as String-keyed maps of Any, so callers must cast each value.
 */
package com.dravetec.master.okayapi.data.protocol.table

data class TableFreeAFMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String,
        val items: List<Map<String, Any>>
    )
}
