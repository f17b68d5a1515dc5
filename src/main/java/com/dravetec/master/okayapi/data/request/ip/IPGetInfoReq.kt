/*
 * Holds an IP lookup request and computes its sign once at construction from ip and s, leaving
 * app_key unsigned.
 */
package com.dravetec.master.okayapi.data.request.ip

import app.sign.util.sign

data class IPGetInfoReq(
    val ip: String,
    val s: String = "Ext.IP.GetInfo",
    val app_key: String = "YOUR_APP_KEY",
) {
    var sign: String = sign(sortedMapOf("ip" to ip, "s" to s))
}
