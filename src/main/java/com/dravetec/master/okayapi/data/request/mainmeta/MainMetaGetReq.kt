/*
 * Holds the parameters of a meta get call; sign is computed at construction from key and s,
 * leaving app_key out.
 */
package com.dravetec.master.okayapi.data.request.mainmeta

import app.sign.util.sign

data class MainMetaGetReq(
    val key: String,
    val s: String = "App.Main_Meta.Get",
    val app_key: String = "YOUR_APP_KEY"
) {
    // Signature over the sorted request parameters
    var sign: String =
        sortedMapOf<String, String>(
            "key" to key,
            "s" to s,
        ).sign()
}
