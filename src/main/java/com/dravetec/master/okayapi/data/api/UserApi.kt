package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
import com.dravetec.master.okayapi.data.protocol.user.UserCheckMsg
import com.dravetec.master.okayapi.data.protocol.user.UserLoginMsg
import com.dravetec.master.okayapi.data.protocol.user.UserProfileMsg
import com.dravetec.master.okayapi.data.protocol.user.UserRegisterMsg
import com.dravetec.master.okayapi.data.protocol.user.UserUpdateExtInfoMsg
import com.dravetec.master.okayapi.data.request.user.UserCheckReq
import com.dravetec.master.okayapi.data.request.user.UserLoginReq
import com.dravetec.master.okayapi.data.request.user.UserProfileReq
import com.dravetec.master.okayapi.data.request.user.UserRegisterReq
import com.dravetec.master.okayapi.data.request.user.UserUpdateExtInfoReq
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * All five methods pass "/" to m, and each has its own request and response type.
 */
interface UserApi {

    /**
     * 检测
     */
    @m("/")
    fun check(@a_2 req: UserCheckReq): z<UserCheckMsg>


    /**
     * 注册
     */
    @m("/")
    fun register(@a_2 req: UserRegisterReq): z<UserRegisterMsg>

    /**
     * 登录
     */
    @m("/")
    fun login(@a_2 req: UserLoginReq): z<UserLoginMsg>


    /**
     * 获取信息
     */
    @m("/")
    fun profile(@a_2 req: UserProfileReq): z<UserProfileMsg>


    /**
     * 更新信息
     */
    @m("/")
    fun updateExtInfo(@a_2 req: UserUpdateExtInfoReq): z<UserUpdateExtInfoMsg>
}
