package com.dravetec.master.okayapi.data.request.mainset

import app.sign.util.sign

/**
 * The sign is fixed from id and s at construction, so passing a different s changes it.
 */
data class MainSetGetItemReq(
    val id: String,
    val s: String = "App.Main_Set.GetItem",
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
