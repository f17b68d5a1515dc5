/*
 * Reply to recording a log entry; it carries status fields and nothing else.
 */
package com.dravetec.master.okayapi.data.protocol.logger

data class LoggerRecordMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String
    )
}
