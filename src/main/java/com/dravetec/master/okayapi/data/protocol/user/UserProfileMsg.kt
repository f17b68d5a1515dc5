/*
 * Reply holder: status ret and msg, plus a Data with err_code, err_msg and an untyped info map.
 */
package com.dravetec.master.okayapi.data.protocol.user

data class UserProfileMsg(
    val ret: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val err_code: Int,
        val err_msg: String,
        val info: Map<String, Any>
    )
}
