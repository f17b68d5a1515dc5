package com.dravetec.master.okayapi.data.request.userset

import app.sign.util.sign

data class UserSetClearReq(
    val uuid: String,
    val token: String,
    val key: String,
    val s: String = "App.User_Set.Clear",
    val app_key: String = "YOUR_APP_KEY"
) {

    // Signature over the sorted request parameters; app_key is not included
    var sign: String = sign(sortedMapOf<String, String>().apply {
        // The map orders keys itself, so the put order here does not change what is signed.
        put("uuid", uuid)
        put("token", token)
        put("key", key)
        put("s", s)
    })
}
