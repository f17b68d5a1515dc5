/*
 * Declares Retrofit calls to set up, read, update and smart-refresh a counter, matching
 * MainCounterApi method for method but with UserCounter request and response types. Each posts its
 * request as the body to "/" and returns an RxJava Observable. Because the path is shared, only
 * the request body distinguishes one operation from another.
 */
package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.usercounter.UserCounterGetMsg
import com.dravetec.master.okayapi.data.protocol.usercounter.UserCounterSetupMsg
import com.dravetec.master.okayapi.data.protocol.usercounter.UserCounterSmartRefreshMsg
import com.dravetec.master.okayapi.data.protocol.usercounter.UserCounterUpdateMsg
import com.dravetec.master.okayapi.data.request.usercounter.UserCounterGetReq
import com.dravetec.master.okayapi.data.request.usercounter.UserCounterSetupReq
import com.dravetec.master.okayapi.data.request.usercounter.UserCounterSmartRefreshReq
import com.dravetec.master.okayapi.data.request.usercounter.UserCounterUpdateReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The methods do not depend on one another here, so a caller may invoke any of them without
 * calling setup first.
 */
interface UserCounterApi {

    /**
     * 设置计数器信息
     * **/
    @POST("/")
    fun setup(@Body req : UserCounterSetupReq) : Observable<UserCounterSetupMsg>

    /**
     * 获取计数器信息
     * **/
    @POST("/")
    fun get(@Body req : UserCounterGetReq) : Observable<UserCounterGetMsg>

    /**
     * 更新计数器值
     * **/
    @POST("/")
    fun update(@Body req : UserCounterUpdateReq) : Observable<UserCounterUpdateMsg>

    /**
     * 智能加减并刷新
     * **/
    @POST("/")
    fun smartRefresh(@Body req : UserCounterSmartRefreshReq) : Observable<UserCounterSmartRefreshMsg>
}
