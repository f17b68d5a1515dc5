/*
 * IP lookup reply: the ip string plus an info map of loosely typed values read by key.
 */
package com.dravetec.master.okayapi.data.protocol.ip

data class IPGetInfoMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String,
        val ip: String,
        val info: Map<String, Any>
    )
}
