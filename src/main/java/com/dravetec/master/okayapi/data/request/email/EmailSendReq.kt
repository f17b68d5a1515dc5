/*
 * Request holder; sign is computed once from address, title, content and s, which sortedMapOf
 * orders by key as address, content, s, title.
 */
package com.dravetec.master.okayapi.data.request.email

import app.sign.util.sign

data class EmailSendReq(
    val address: String,
    val title: String,
    val content: String,
    val s: String = "App.Email.Send",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "address" to address,
        "title" to title,
        "content" to content,
        "s" to s
    ).sign()
}
