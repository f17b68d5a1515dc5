package com.dravetec.master.okayapi.data.request.userset

import app.sign.util.sign

/**
 * copy() runs this initializer again, so a copied request gets a freshly computed sign.
 */
data class UserSetGetItemReq(
    val uuid: String,
    val token: String,
    val id: String,
    val s: String = "App.User_Set.GetItem",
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
