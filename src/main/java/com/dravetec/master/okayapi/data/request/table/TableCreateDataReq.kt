package com.dravetec.master.okayapi.data.request.table

import app.sign.util.sign

/**
 * sortedMapOf orders keys alphabetically, so listing s before check_field does not change the
 * signature.
 */
data class TableCreateDataReq(
    val model_name: String,
    val data: String,
    val check_field: String,
    val s: String = "App.Table.CheckCreate",
    val app_key: String = "YOUR_APP_KEY"
) {
    // Signed over the request parameters; app_key is not part of the signature.
    var sign: String = sign(
        sortedMapOf(
            "model_name" to model_name,
            "data" to data,
            "s" to s,
            "check_field" to check_field
        )
    )
}
