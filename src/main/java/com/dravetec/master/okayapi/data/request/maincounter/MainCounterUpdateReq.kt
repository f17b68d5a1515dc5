/*
 * Holds a counter update request carrying a value; it is signed like the smart refresh request but
 * with a different default s.
 */
package com.dravetec.master.okayapi.data.request.maincounter

import app.sign.util.sign

data class MainCounterUpdateReq (
    val type: String,
    val name: String,
    val value: String,
    val s: String = "App.Main_Counter.Update",
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * copy() runs this initializer again, so a copied request gets a sign built from its new
     * values.
     */
    var sign: String = sign(sortedMapOf("type" to type, "name" to name, "value" to value, "s" to s))
}
