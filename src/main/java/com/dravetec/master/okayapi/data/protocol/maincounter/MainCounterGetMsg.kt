/*
 * Counter read reply; the value arrives as a String, so callers parse it themselves.
 */
package com.dravetec.master.okayapi.data.protocol.maincounter

data class MainCounterGetMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String,
        val value: String
    )
}
