/*
 * Request holder; sign is built at construction from file and s, sorted by key, so the whole file
 * string is signed.
 */
package com.dravetec.master.okayapi.data.request.cdn

import app.sign.util.sign

data class CDNUploadImgByBase64Req(
    val file: String,
    val s: String = "App.CDN.UploadImgByBase64",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "file" to file,
        "s" to s
    ).sign()
}
