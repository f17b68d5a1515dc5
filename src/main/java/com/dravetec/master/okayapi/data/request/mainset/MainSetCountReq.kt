package com.dravetec.master.okayapi.data.request.mainset

import app.sign.util.sign

/**
 * The sign covers key and s only, and is left out of equals and toString.
 */
data class MainSetCountReq(
    val key: String,
    val s: String = "App.Main_Set.Count",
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
