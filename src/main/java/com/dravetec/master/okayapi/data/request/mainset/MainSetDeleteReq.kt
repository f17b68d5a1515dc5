package com.dravetec.master.okayapi.data.request.mainset

import app.sign.util.sign

/**
 * This request is identified by id instead of key, and is signed from id and s.
 */
data class MainSetDeleteReq(
    val id: String,
    val s: String = "App.Main_Set.Delete",
    val app_key: String = "YOUR_APP_KEY"
) {
    // Signed over the sorted request parameters; app_key is not part of the signature
    var sign: String = sign(
        mapOf(
            "id" to id,
            "s" to s
        ).toSortedMap()
    )
}
