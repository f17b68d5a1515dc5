/*
 * Same pattern for a FreeCount call: sign comes from a sorted map of the five query fields plus s,
 * computed in init.
 */
package com.dravetec.master.okayapi.data.request.table

import app.sign.util.sign

data class TableFreeCountReq(
    val uuid: String,
    val token: String,
    val model_name: String,
    val logic: String,
    val where: String,

    val s: String = "App.Table.FreeCount",
    val app_key: String = "YOUR_APP_KEY",
) {
    var sign: String

    init {
        // app_key is left out of the signed map.
        sign = sortedMapOf(
            "uuid" to uuid,
            "token" to token,
            "model_name" to model_name,
            "logic" to logic,
            "where" to where,

            "s" to s,
        ).sign()
    }
}
