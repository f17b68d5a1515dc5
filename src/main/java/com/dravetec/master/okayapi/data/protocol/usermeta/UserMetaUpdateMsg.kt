/*
 * Models the JSON reply shown below: top-level ret and msg around a nested data object.
 */
package com.dravetec.master.okayapi.data.protocol.usermeta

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
data class UserMetaUpdateMsg(
    val ret: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Holds only the error pair, with no result value.
     */
    data class Data(
        val err_code: Int,
        val err_msg: String
    )
}
