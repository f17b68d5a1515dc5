/*
 * Holds one request whose s defaults to App.Table.FreeAF, and computes sign once at construction
 * from a key-sorted map of string values, with sort_type turned into text.
 */
package com.dravetec.master.okayapi.data.request.table

import app.sign.util.sign

/**
 * Since sign is declared in the body, equals, hashCode and toString ignore it, and copy recomputes
 * it from the new values.
 */
data class TableFreeAFReq(
    val uuid: String,
    val token: String,
    val model_name: String,
    val op_fun: String,
    val op_field: String,
    val group_filed: String,
    val sort_type: Int,
    val logic: String,
    val where: String,
    val select_more: String,
    val s: String = "App.Table.FreeAF",
    val app_key: String = "YOUR_APP_KEY"
) {
    // Signed over the request parameters; app_key is not part of the signature.
    var sign: String = sign(
        sortedMapOf(
            "uuid" to uuid,
            "token" to token,
            "model_name" to model_name,
            "op_fun" to op_fun,
            "op_field" to op_field,
            "group_filed" to group_filed,
            "sort_type" to sort_type.toString(),
            "logic" to logic,
            "where" to where,
            "select_more" to select_more,
            "s" to s
        )
    )
}
