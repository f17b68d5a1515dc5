/*
 * Declares Retrofit calls to set up, read, update and smart-refresh a counter. Each method posts
 * its request object as the body to "/" and returns an RxJava Observable of its own response type,
 * so nothing in the path or annotations separates the four calls; only the request body differs.
 * UserCounterApi declares the same four methods over UserCounter types.
 */
package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.maincounter.MainCounterGetMsg
import com.dravetec.master.okayapi.data.protocol.maincounter.MainCounterSetupMsg
import com.dravetec.master.okayapi.data.protocol.maincounter.MainCounterSmartRefreshMsg
import com.dravetec.master.okayapi.data.protocol.maincounter.MainCounterUpdateMsg
import com.dravetec.master.okayapi.data.request.maincounter.MainCounterGetReq
import com.dravetec.master.okayapi.data.request.maincounter.MainCounterSetupReq
import com.dravetec.master.okayapi.data.request.maincounter.MainCounterSmartRefreshReq
import com.dravetec.master.okayapi.data.request.maincounter.MainCounterUpdateReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each method is an independent call, and nothing here enforces an order such as setup before get,
 * update or smartRefresh.
 */
interface MainCounterApi {

    /**
     * 设置计数器信息
     **/
    @POST("/")
    fun setup(@Body req : MainCounterSetupReq) : Observable<MainCounterSetupMsg>

    /**
     * 获取计数器信息
     * **/
    @POST("/")
    fun get(@Body req : MainCounterGetReq) : Observable<MainCounterGetMsg>

    /**
     * 更新计数器数量
     * **/
    @POST("/")
    fun update(@Body req : MainCounterUpdateReq) : Observable<MainCounterUpdateMsg>

    /**
     * 智能加减并刷新
     * **/
    @POST("/")
    fun smartRefresh(@Body req : MainCounterSmartRefreshReq) : Observable<MainCounterSmartRefreshMsg>
}
