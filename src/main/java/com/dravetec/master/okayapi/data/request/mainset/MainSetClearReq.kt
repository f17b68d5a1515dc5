package com.dravetec.master.okayapi.data.request.mainset

import app.sign.util.sign

/**
 * The sign is computed once from key and s, and copy() signs the new instance again.
 */
data class MainSetClearReq(
    val key: String,
    val s: String = "App.Main_Set.Clear",
    val app_key: String = "YOUR_APP_KEY"
) {
    // Signed over the sorted request parameters; app_key is not part of the signature
    var sign: String = sign(
        mapOf(
            "key" to key,
            "s" to s
        ).toSortedMap()
    )
}
