package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.logger.LoggerRecordMsg
import com.dravetec.master.okayapi.data.request.logger.LoggerRecordReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The only method here passes "/" to POST, so the request type alone separates it from other calls.
 */
interface LoggerApi {

    /**
     * 日志记录
     * */
    @POST("/")
    fun record(@Body req : LoggerRecordReq) : Observable<LoggerRecordMsg>
}
