package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.message.MessageGetNewListMsg
import com.dravetec.master.okayapi.data.protocol.message.MessageMarkReadMsg
import com.dravetec.master.okayapi.data.protocol.message.MessageSendMsg
import com.dravetec.master.okayapi.data.request.message.MessageGetNewListReq
import com.dravetec.master.okayapi.data.request.message.MessageMarkReadReq
import com.dravetec.master.okayapi.data.request.message.MessageSendReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All three methods pass "/" to POST, so they differ only in request and response types.
 */
interface MessageApi {

    /**
     * 发送信息
     * **/
    @POST("/")
    fun send(@Body req : MessageSendReq) : Observable<MessageSendMsg>

    /**
     * 获取新消息
     * **/
    @POST("/")
    fun getNewList(@Body req : MessageGetNewListReq) : Observable<MessageGetNewListMsg>

    /**
     * 标记消息已读
     * **/
    @POST("/")
    fun markRead(@Body req : MessageMarkReadReq) : Observable<MessageMarkReadMsg>
}
