package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
import com.dravetec.master.okayapi.data.protocol.captcha.CaptchaCreateMsg
import com.dravetec.master.okayapi.data.protocol.captcha.CaptchaVerifyMsg
import com.dravetec.master.okayapi.data.request.captcha.CaptchaCreateReq
import com.dravetec.master.okayapi.data.request.captcha.CaptchaVerifyReq
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * Both methods pass "/" to m, so the two calls differ only in their request and response types.
 */
interface CaptchaApi {
    /**
     * 创建验证码
     * */
    @m("/")
    fun create(@a_2 req : CaptchaCreateReq) : z<CaptchaCreateMsg>

    /**
     * 验证验证码
     * */
    @m("/")
    fun verify(@a_2 req : CaptchaVerifyReq) : z<CaptchaVerifyMsg>
}
