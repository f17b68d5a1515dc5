package com.dravetec.master.okayapi.data.request.table

import app.sign.util.sign

/**
 *创建数据请求参数
 */
data class TableMultiCreateDataReq(
    val uuid: String,
    val token: String,
    val model_name: String,
    val datas: String,
    val check_field: String,
    val s: String = "App.Table.MultiCheckCreate",
    val app_key: String = "YOUR_APP_KEY"
) {

    //签名
    var sign: String = sortedMapOf(
        "uuid" to uuid,
        "token" to token,
        "model_name" to model_name,
        "datas" to datas,
        "s" to s,
        "check_field" to check_field
    ).sign()
}
