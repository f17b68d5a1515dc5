/*
 * Carries a left-join query between model_name and join_model_name and signs it in init like the
 * other table requests.
 */
package com.dravetec.master.okayapi.data.request.table

import app.sign.util.sign

data class TableFreeLeftJoinReq(
    // 用户识别码
    val uuid: String,
    val token: String,
    // 主表名
    val model_name: String,
    val join_model_name: String,
    val join_select: String,
    val on: String,
    val where: String,
    val logic: String,

    val order: String,

    val s: String = "App.Table.FreeLeftJoinQuery",
    val app_key: String = "YOUR_APP_KEY",
) {
    var sign: String

    init {
        // Keys are sorted by natural order, so the blank-line grouping below has no effect; e.g.
        // join_select lands between join_model_name and logic.
        sign = sortedMapOf(
            "uuid" to uuid,
            "token" to token,
            "model_name" to model_name,

            "join_model_name" to join_model_name,
            "join_select" to join_select,
            "on" to on,
            "where" to where,
            "logic" to logic,

            "order" to order,

            "s" to s,
        ).sign()
    }
}
