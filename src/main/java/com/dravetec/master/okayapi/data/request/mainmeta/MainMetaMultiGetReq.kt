/*
 * Holds the parameters of a multi-get call; keys is passed as one string and signed together with
 * s when constructed.
 */
package com.dravetec.master.okayapi.data.request.mainmeta

import app.sign.util.sign

data class MainMetaMultiGetReq(
    val keys: String,
    val s: String = "App.Main_Meta.MultiGet",
    val app_key: String = "YOUR_APP_KEY"
) {
    // Signature over the sorted request parameters
    var sign: String =
        sortedMapOf<String, String>(
            "keys" to keys,
            "s" to s,
        ).sign()
}
