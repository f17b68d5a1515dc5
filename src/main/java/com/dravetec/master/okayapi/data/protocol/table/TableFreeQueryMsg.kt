/*
 * Has the same ret, data and msg shape as the left-join message, with an extra id inside Data.
 */
package com.dravetec.master.okayapi.data.protocol.table

data class TableFreeQueryMsg<T>(
    val ret: Int,
    val data: Data<T>,
    val msg: String
) {
    /**
     * The caller's T sets the element type of list, alongside the paging counters.
     */
    data class Data<T>(
        val id: Int,
        val err_code: Int,
        val err_msg: String,
        val total: Int,
        val page: Int,
        val perpage: Int,
        val list: List<T>
    )
}
