package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All five methods pass "/" to POST, and each has its own request and response type.
 */
interface UserApi {

    /**
     * 检测
     */
    @POST("/")
    fun check(@Body req: UserCheckReq): Observable<UserCheckMsg>


    /**
     * 注册
     */
    @POST("/")
    fun register(@Body req: UserRegisterReq): Observable<UserRegisterMsg>

    /**
     * 登录
     */
    @POST("/")
    fun login(@Body req: UserLoginReq): Observable<UserLoginMsg>


    /**
     * 获取信息
     */
    @POST("/")
    fun profile(@Body req: UserProfileReq): Observable<UserProfileMsg>


    /**
     * 更新信息
     */
    @POST("/")
    fun updateExtInfo(@Body req: UserUpdateExtInfoReq): Observable<UserUpdateExtInfoMsg>
}
