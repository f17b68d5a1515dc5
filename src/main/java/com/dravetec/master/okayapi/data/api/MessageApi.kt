package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
import com.dravetec.master.okayapi.data.protocol.message.MessageGetNewListMsg
import com.dravetec.master.okayapi.data.protocol.message.MessageMarkReadMsg
import com.dravetec.master.okayapi.data.protocol.message.MessageSendMsg
import com.dravetec.master.okayapi.data.request.message.MessageGetNewListReq
import com.dravetec.master.okayapi.data.request.message.MessageMarkReadReq
import com.dravetec.master.okayapi.data.request.message.MessageSendReq
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * All three methods pass "/" to m, so they differ only in request and response types.
 */
interface MessageApi {

    /**
     * 发送信息
     * **/
    @m("/")
    fun send(@a_2 req : MessageSendReq) : z<MessageSendMsg>

    /**
     * 获取新消息
     * **/
    @m("/")
    fun getNewList(@a_2 req : MessageGetNewListReq) : z<MessageGetNewListMsg>

    /**
     * 标记消息已读
     * **/
    @m("/")
    fun markRead(@a_2 req : MessageMarkReadReq) : z<MessageMarkReadMsg>
}
