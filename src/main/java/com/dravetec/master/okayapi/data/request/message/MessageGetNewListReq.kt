/*
 * Holds a request for the user's newest message notices, signed once at construction.
 */
package com.dravetec.master.okayapi.data.request.message

import app.sign.util.sign

/**
 * 获取最新消息
 */
data class MessageGetNewListReq(
    val uuid: String, // 用户id
    val token: String,
    val s: String = "App.User.GetMyMessageNoticeList",
    val app_key: String = "YOUR_APP_KEY",
    val type: String = "NEW",
) {
    /**
     * Keys are signed in sorted order (s, token, type, uuid), and app_key stays unsigned.
     */
    var sign = sign(sortedMapOf(
        "uuid" to uuid, "token" to token, "type" to type, "s" to s,
    ))
}
