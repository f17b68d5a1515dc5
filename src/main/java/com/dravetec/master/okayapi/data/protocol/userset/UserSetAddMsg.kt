/*
 * Models the JSON reply shown below, whose data object also returns an id.
 */
package com.dravetec.master.okayapi.data.protocol.userset

/**
 * {
"ret": 200,
"data": {
"err_code": 0,
"err_msg": "",
"id": 1
},
"msg": ""
}
 */
data class UserSetAddMsg(
    val ret: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Field names keep the JSON keys' snake_case spelling.
     */
    data class Data(
        val err_code: Int,
        val err_msg: String,
        val id: Int
    )
}
