/*
 * Request holder signing type, name, value and s; sortedMapOf orders them as name, s, type, value
 * before sign() runs.
 */
package com.dravetec.master.okayapi.data.request.maincounter

import app.sign.util.sign

data class MainCounterSetupReq(
    val type: String,
    val name: String,
    val value: String,
    val s: String = "App.Main_Counter.Setup",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "type" to type,
        "name" to name,
        "value" to value,
        "s" to s
    ).sign()
}
