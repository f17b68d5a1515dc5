/*
 * Holds the parameters of a meta create call; sign is derived from key, data and s at
 * construction, never from app_key.
 */
package com.dravetec.master.okayapi.data.request.mainmeta

import app.sign.util.sign

/**
 * The sorted map signs data, key and s in that order, and because sign is a body property, copy
 * recomputes it while equals ignores it.
 */
data class MainMetaCreateReq(
    val key: String,
    val data: String,
    val s: String = "App.Main_Meta.Create",
    val app_key: String = "YOUR_APP_KEY"
) {
    // Signature over the sorted request parameters
    var sign: String =
        sortedMapOf<String, String>(
            "key" to key,
            "data" to data,
            "s" to s,
        ).sign()
}
