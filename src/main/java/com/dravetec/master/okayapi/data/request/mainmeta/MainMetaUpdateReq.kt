/*
 * Holds the parameters of a meta update call; as with create, sign covers key, data and s, which
 * are signed in the sorted order data, key, s.
 */
package com.dravetec.master.okayapi.data.request.mainmeta

import app.sign.util.sign

data class MainMetaUpdateReq(
    val key: String,
    val data: String,
    val s: String = "App.Main_Meta.Update",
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
