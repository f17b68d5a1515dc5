package com.dravetec.master.okayapi.data.request.mainset

import app.sign.util.sign

/**
 * The sign is computed once from key, data and s, and copy() signs the new instance again.
 */
data class MainSetAddReq(
    val key: String,
    val data: String,
    val s: String = "App.Main_Set.Add",
    val app_key: String = "YOUR_APP_KEY"
) {
    // Signed over the sorted request parameters; app_key is not part of the signature
    var sign: String = sign(
        mapOf(
            "key" to key,
            "data" to data,
            "s" to s
        ).toSortedMap()
    )
}
