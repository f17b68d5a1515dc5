package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.email.EmailSendCaptchaMsg
import com.dravetec.master.okayapi.data.protocol.email.EmailSendMsg
import com.dravetec.master.okayapi.data.protocol.email.EmailVerifyCaptchaMsg
import com.dravetec.master.okayapi.data.request.email.EmailSendCaptchaReq
import com.dravetec.master.okayapi.data.request.email.EmailSendReq
import com.dravetec.master.okayapi.data.request.email.EmailVerifyCaptchaReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All three methods pass "/" to POST, so the call made depends only on which request type is passed
 * in.
 */
interface EmailApi {

    /**
     * 发送邮件
     * */
    @POST("/")
    fun send(@Body req : EmailSendReq) : Observable<EmailSendMsg>

    /**
     * 发送验证码邮件
     * */
    @POST("/")
    fun sendCaptcha(@Body req : EmailSendCaptchaReq) : Observable<EmailSendCaptchaMsg>

    /**
     * 验证验证码
     * */
    @POST("/")
    fun verifyCaptcha(@Body req : EmailVerifyCaptchaReq) : Observable<EmailVerifyCaptchaMsg>
}
