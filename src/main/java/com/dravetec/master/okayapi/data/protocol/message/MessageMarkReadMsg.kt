/*
 * Reply to marking messages read; it holds only the envelope and status fields.
 */
package com.dravetec.master.okayapi.data.protocol.message

data class MessageMarkReadMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String
    )
}
