package com.dravetec.master.okayapi.data.request.table

import app.sign.util.sign

/**
 * Sign is computed once at construction; copy() recomputes it, and equals and hashCode ignore it,
 * being outside the constructor.
 */
data class TableChangeNumberReq(
    val model_name: String,
    val id: Int,
    val change_field: String,
    val change_value: String,
    val s: String = "App.Table.ChangeNumber",
    val app_key: String = "YOUR_APP_KEY"
) {
    // Signed over the request parameters; app_key is not part of the signature.
    var sign: String = sign(
        sortedMapOf(
            "model_name" to model_name,
            "id" to id.toString(),
            "change_field" to change_field,
            "change_value" to change_value,
            "s" to s
        )
    )
}
