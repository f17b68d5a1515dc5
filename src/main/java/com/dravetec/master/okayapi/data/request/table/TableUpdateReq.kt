package com.dravetec.master.okayapi.data.request.table

import app.sign.util.sign

/**
 * 更新数据请求参数
 */
data class TableUpdateReq(
    val uuid: String,
    val token: String,
    val model_name: String,
    val logic: String,
    val where: String,
    val data: String,
    val s: String = "App.Table.FreeUpdate",
    val app_key: String = "YOUR_APP_KEY"
) {

    //签名
    var sign: String = sortedMapOf(
        "uuid" to uuid,
        "token" to token,
        "model_name" to model_name,
        "logic" to logic,
        "where" to where,
        "data" to data,
        "s" to s
    ).sign()
}
