/*
 * Holds a smart counter refresh request; its sign is computed once at construction from every
 * field except app_key.
 */
package com.dravetec.master.okayapi.data.request.maincounter

import app.sign.util.sign

data class MainCounterSmartRefreshReq(
    val type: String,
    val name: String,
    val value: String,
    val s: String = "App.Main_Counter.SmartRefresh",
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * The keys enter sign in sorted order: name, s, type, value.
     */
    var sign: String = sign(sortedMapOf("type" to type, "name" to name, "value" to value, "s" to s))
}
