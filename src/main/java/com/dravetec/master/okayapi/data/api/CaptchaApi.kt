package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.captcha.CaptchaCreateMsg
import com.dravetec.master.okayapi.data.protocol.captcha.CaptchaVerifyMsg
import com.dravetec.master.okayapi.data.request.captcha.CaptchaCreateReq
import com.dravetec.master.okayapi.data.request.captcha.CaptchaVerifyReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both methods pass "/" to POST, so the two calls differ only in their request and response types.
 */
interface CaptchaApi {
    /**
     * 创建验证码
     * */
    @POST("/")
    fun create(@Body req : CaptchaCreateReq) : Observable<CaptchaCreateMsg>

    /**
     * 验证验证码
     * */
    @POST("/")
    fun verify(@Body req : CaptchaVerifyReq) : Observable<CaptchaVerifyMsg>
}
