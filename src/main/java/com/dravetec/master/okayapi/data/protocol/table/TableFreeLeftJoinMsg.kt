/*
 * Wraps an Int ret code and a msg string around a paged Data payload.
 */
package com.dravetec.master.okayapi.data.protocol.table

data class TableFreeLeftJoinMsg<T>(
    val ret: Int,
    val data: Data<T>,
    val msg: String
) {
    /**
     * The caller's T sets the element type of list; page, perpage and total are plain Ints.
     */
    data class Data<T>(
        val err_code: Int,
        val err_msg: String,
        val list: List<T>,
        val page: Int,
        val perpage: Int,
        val total: Int
    )
}
