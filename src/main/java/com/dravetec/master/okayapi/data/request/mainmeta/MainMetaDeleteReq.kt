/*
 * Holds the parameters of a meta delete call, with sign computed at construction from key and s
 * only.
 */
package com.dravetec.master.okayapi.data.request.mainmeta

import app.sign.util.sign

data class MainMetaDeleteReq(
    val key: String,
    val s: String = "App.Main_Meta.Delete",
    val app_key: String = "YOUR_APP_KEY"
) {
    // Signature over the sorted request parameters
    var sign: String =
        sortedMapOf<String, String>(
            "key" to key,
            "s" to s,
        ).sign()
}
