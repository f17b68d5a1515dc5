/*
 * Holds a counter read request, signed at construction over type, name and s.
 */
package com.dravetec.master.okayapi.data.request.maincounter

import app.sign.util.sign

data class MainCounterGetReq(
    val type: String,
    val name: String,
    val s: String = "App.Main_Counter.Get",
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * sign is outside the primary constructor, so the data class's equals, hashCode and toString
     * ignore it.
     */
    var sign: String = sign(sortedMapOf("type" to type, "name" to name, "s" to s))
}
