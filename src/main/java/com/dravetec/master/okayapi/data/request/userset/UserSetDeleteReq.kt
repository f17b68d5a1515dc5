package com.dravetec.master.okayapi.data.request.userset

import app.sign.util.sign

/**
 * All inputs are vals, so sign cannot drift from them, though sign itself can be reassigned.
 */
data class UserSetDeleteReq(
    val uuid: String,
    val token: String,
    val id: String,
    val s: String = "App.User_Set.Delete",
    val app_key: String = "YOUR_APP_KEY"
) {

    // Signature over the sorted request parameters; app_key is not included
    var sign: String = sign(sortedMapOf<String, String>().apply {
        put("uuid", uuid)
        put("token", token)
        put("id", id)
        put("s", s)
    })
}
