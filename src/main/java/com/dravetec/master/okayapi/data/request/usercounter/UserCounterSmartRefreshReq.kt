/*
 * Request holder with the same parameters as the setup and update requests; only the default s
 * differs, and s is one of the six entries fed to sign() in sorted key order.
 */
package com.dravetec.master.okayapi.data.request.usercounter

import app.sign.util.sign

data class UserCounterSmartRefreshReq(
    val uuid: String,
    val token: String,
    val type: String,
    val name: String,
    val value: String,
    val s: String = "App.User_Counter.SmartRefresh",
    val app_key: String = "YOUR_APP_KEY"
) {
    var sign: String = sortedMapOf(
        "uuid" to uuid,
        "token" to token,
        "type" to type,
        "name" to name,
        "value" to value,
        "s" to s
    ).sign()
}
