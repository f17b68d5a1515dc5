package com.dravetec.master.okayapi.data.request.userset

import app.sign.util.sign

/**
 * sign lives outside the constructor, so equals, hashCode and toString ignore it.
 */
data class UserSetCountReq(
    val uuid: String,
    val token: String,
    val key: String,
    val s: String = "App.User_Set.Count",
    val app_key: String = "YOUR_APP_KEY"
) {

    // Signature over the sorted request parameters; app_key is not included
    var sign: String = sign(sortedMapOf<String, String>().apply {
        put("uuid", uuid)
        put("token", token)
        put("key", key)
        put("s", s)
    })
}
