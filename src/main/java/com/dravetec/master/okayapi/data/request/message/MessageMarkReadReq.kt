/*
 * Holds a request that marks one message as read, signed once at construction.
 */
package com.dravetec.master.okayapi.data.request.message

import app.sign.util.sign

/**
 * 将消息标记为已读
 */
data class MessageMarkReadReq(
    val uuid: String, // 用户id
    val token: String,
    val id: Int, // 消息id
    val s: String = "App.User.MarkReadMyMessage",
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * id is turned into text, so the map holds only Strings. Keys sort as id, s, token, uuid.
     */
    var sign = sign(sortedMapOf(
        "uuid" to uuid, "token" to token, "id" to id.toString(), "s" to s,
    ))
}
