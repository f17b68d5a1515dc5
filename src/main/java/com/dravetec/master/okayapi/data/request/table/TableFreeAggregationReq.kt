/*
 * Holds the parameters of an App.Table.FreeAggregation call and signs them once, at construction,
 * from a key-sorted map holding every field but app_key.
 */
package com.dravetec.master.okayapi.data.request.table

import app.sign.util.sign

data class TableFreeAggregationReq(
    // 用户识别码
    val uuid: String,
    val token: String,
    // 表名
    val model_name: String,
    // 操作方式
    val op_funs: String,
    // 操作的字段名
    val op_fields: String,
    // 查询条件逻辑
    val logic: String,
    // 查询条件
    val where: String,

    val s: String = "App.Table.FreeAggregation",
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it.
     */
    var sign: String

    init {
        sign = sortedMapOf(
            "uuid" to uuid,
            "token" to token,
            "model_name" to model_name,
            "op_funs" to op_funs,
            "op_fields" to op_fields,
            "logic" to logic,
            "where" to where,

            "s" to s,
        ).sign()
    }
}
