package com.dravetec.master.okayapi.data.request.mainset

import app.sign.util.sign

/**
 * Keyword is signed even when left at its default, and the sign covers key, keyword and s.
 */
data class MainSetQueryReq(
    val key: String,
    val keyword: String = "",
    val s: String = "App.Main_Set.Query",
    val app_key: String = "YOUR_APP_KEY"
) {
    // Signed over the sorted request parameters; app_key is not part of the signature
    var sign: String = sign(
        mapOf(
            "key" to key,
            "keyword" to keyword,
            "s" to s
        ).toSortedMap()
    )
}
