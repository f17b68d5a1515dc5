package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
import com.dravetec.master.okayapi.data.protocol.email.EmailSendCaptchaMsg
import com.dravetec.master.okayapi.data.protocol.email.EmailSendMsg
import com.dravetec.master.okayapi.data.protocol.email.EmailVerifyCaptchaMsg
import com.dravetec.master.okayapi.data.request.email.EmailSendCaptchaReq
import com.dravetec.master.okayapi.data.request.email.EmailSendReq
import com.dravetec.master.okayapi.data.request.email.EmailVerifyCaptchaReq
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * All three methods pass "/" to m, so the call made depends only on which request type is passed
 * in.
 */
interface EmailApi {

    /**
     * 发送邮件
     * */
    @m("/")
    fun send(@a_2 req : EmailSendReq) : z<EmailSendMsg>

    /**
     * 发送验证码邮件
     * */
    @m("/")
    fun sendCaptcha(@a_2 req : EmailSendCaptchaReq) : z<EmailSendCaptchaMsg>

    /**
     * 验证验证码
     * */
    @m("/")
    fun verifyCaptcha(@a_2 req : EmailVerifyCaptchaReq) : z<EmailVerifyCaptchaMsg>
}
