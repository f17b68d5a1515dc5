package com.dravetec.master.okayapi.data.request.table

import app.sign.util.sign

/**
 *模糊查询请求参数
 */
data class TableFreeQueryReq(
    val model_name: String,
    val select: String,
    val logic: String,
    val where: String,
    val order: String,
    val page: Int = 1,
    val perpage: Int = 10,
    val s: String = "App.Table.FreeQuery",
    val app_key: String = "YOUR_APP_KEY"
) {

    //签名
    var sign: String = sortedMapOf(
        "model_name" to model_name,
        "select" to select,
        "logic" to logic,
        "where" to where,
        "order" to order,
        "page" to page.toString(),
        "perpage" to perpage.toString(),
        "s" to s
    ).sign()
}
