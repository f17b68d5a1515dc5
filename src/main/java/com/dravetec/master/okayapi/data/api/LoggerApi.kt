package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
import com.dravetec.master.okayapi.data.protocol.logger.LoggerRecordMsg
import com.dravetec.master.okayapi.data.request.logger.LoggerRecordReq
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * The only method here passes "/" to m, so the request type alone separates it from other calls.
 */
interface LoggerApi {

    /**
     * 日志记录
     * */
    @m("/")
    fun record(@a_2 req : LoggerRecordReq) : z<LoggerRecordMsg>
}
