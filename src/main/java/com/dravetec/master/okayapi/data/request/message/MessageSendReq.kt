/*
 * Holds a request that sends a message notice to another user, signed once at construction.
 */
package com.dravetec.master.okayapi.data.request.message

import app.sign.util.sign

/**
 * 发送消息
 */
data class MessageSendReq(
    val to_uuid: String, // 用户id
    val content: String,
    val ext_info: String,
    val s: String = "App.User.SendMessageNotice",
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * Because sign sits in the class body, it is left out of equals and hashCode. Keys sort as
     * content, ext_info, s, to_uuid.
     */
    var sign = sign(sortedMapOf(
        "to_uuid" to to_uuid, "content" to content, "ext_info" to ext_info, "s" to s,
    ))
}
