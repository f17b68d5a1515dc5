/*
 * Declares Retrofit calls that create, read one or many, update and delete key-value entries.
 * Every method posts its request object as the body to "/" and returns an RxJava Observable of a
 * matching response type, so the annotations are identical and the request type alone picks the
 * operation. UserMetaApi has the same five methods over UserMeta types.
 */
package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.mainmeta.MainMetaCreateMsg
import com.dravetec.master.okayapi.data.protocol.mainmeta.MainMetaDeleteMsg
import com.dravetec.master.okayapi.data.protocol.mainmeta.MainMetaGetMsg
import com.dravetec.master.okayapi.data.protocol.mainmeta.MainMetaMultiGetMsg
import com.dravetec.master.okayapi.data.protocol.mainmeta.MainMetaUpdateMsg
import com.dravetec.master.okayapi.data.request.mainmeta.MainMetaCreateReq
import com.dravetec.master.okayapi.data.request.mainmeta.MainMetaDeleteReq
import com.dravetec.master.okayapi.data.request.mainmeta.MainMetaGetReq
import com.dravetec.master.okayapi.data.request.mainmeta.MainMetaMultiGetReq
import com.dravetec.master.okayapi.data.request.mainmeta.MainMetaUpdateReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit turns these declarations into a proxy, and with its RxJava adapter a request is made
 * when the returned Observable is subscribed, not when the method is called.
 */
interface MainMetaApi {

    /**
     * 创建键值数据
     * **/
    @POST("/")
    fun create(@Body req : MainMetaCreateReq) : Observable<MainMetaCreateMsg>

    /**
     * 获取单个键值数据
     * **/
    @POST("/")
    fun get(@Body req : MainMetaGetReq) : Observable<MainMetaGetMsg>

    /**
     * 获取多个键值数据
     * **/
    @POST("/")
    fun multiGet(@Body req : MainMetaMultiGetReq) : Observable<MainMetaMultiGetMsg>

    /**
     * 更新单个键值的值
     * **/
    @POST("/")
    fun update(@Body req : MainMetaUpdateReq) : Observable<MainMetaUpdateMsg>

    /**
     * 删除单个键值
     * **/
    @POST("/")
    fun delete(@Body req : MainMetaDeleteReq) : Observable<MainMetaDeleteMsg>
}
