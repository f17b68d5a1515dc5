/*
 * Models the JSON reply shown below: ret, msg and a nested data object.
 */
package com.dravetec.master.okayapi.data.protocol.userset

/**
 * {
"ret":200,
"data":{
"err_code":0,
"err_msg":""
},
"msg":""
}
 */
data class UserSetDeleteMsg(
    val ret: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Holds only err_code and err_msg, with no result value.
     */
    data class Data(
        val err_code: Int,
        val err_msg: String
    )
}
