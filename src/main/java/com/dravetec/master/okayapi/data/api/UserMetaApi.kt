/*
 * Declares Retrofit calls that create, read one or many, update and delete key-value entries,
 * matching MainMetaApi but with UserMeta request and response types. Every call posts its request
 * as the body to "/" and returns an RxJava Observable, so the request type alone tells the
 * operations apart.
 */
package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.usermeta.UserMetaCreateMsg
import com.dravetec.master.okayapi.data.protocol.usermeta.UserMetaDeleteMsg
import com.dravetec.master.okayapi.data.protocol.usermeta.UserMetaGetMsg
import com.dravetec.master.okayapi.data.protocol.usermeta.UserMetaMultiGetMsg
import com.dravetec.master.okayapi.data.protocol.usermeta.UserMetaUpdateMsg
import com.dravetec.master.okayapi.data.request.usermeta.UserMetaCreateReq
import com.dravetec.master.okayapi.data.request.usermeta.UserMetaDeleteReq
import com.dravetec.master.okayapi.data.request.usermeta.UserMetaGetReq
import com.dravetec.master.okayapi.data.request.usermeta.UserMetaMultiGetReq
import com.dravetec.master.okayapi.data.request.usermeta.UserMetaUpdateReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * TableApi also declares an update taking UserMetaUpdateReq and returning UserMetaUpdateMsg. A
 * change to either type affects both interfaces.
 */
interface UserMetaApi {

    /**
     * 创建键值数据
     * **/
    @POST("/")
    fun create(@Body req : UserMetaCreateReq) : Observable<UserMetaCreateMsg>

    /**
     * 获取单个键值数据
     * **/
    @POST("/")
    fun get(@Body req : UserMetaGetReq) : Observable<UserMetaGetMsg>

    /**
     * 获取多个键值数据
     * **/
    @POST("/")
    fun multiGet(@Body req : UserMetaMultiGetReq) : Observable<UserMetaMultiGetMsg>

    /**
     * 更新单个键值的值
     * **/
    @POST("/")
    fun update(@Body req : UserMetaUpdateReq) : Observable<UserMetaUpdateMsg>

    /**
     * 删除单个键值
     * **/
    @POST("/")
    fun delete(@Body req : UserMetaDeleteReq) : Observable<UserMetaDeleteMsg>
}
