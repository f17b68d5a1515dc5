package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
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
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * Mirrors MainMetaApi method for method, but uses the UserMeta request and response types.
 */
interface UserMetaApi {

    /**
     * 创建键值数据
     * **/
    @m("/")
    fun create(@a_2 req : UserMetaCreateReq) : z<UserMetaCreateMsg>

    /**
     * 获取单个键值数据
     * **/
    @m("/")
    fun get(@a_2 req : UserMetaGetReq) : z<UserMetaGetMsg>

    /**
     * 获取多个键值数据
     * **/
    @m("/")
    fun multiGet(@a_2 req : UserMetaMultiGetReq) : z<UserMetaMultiGetMsg>

    /**
     * 更新单个键值的值
     * **/
    @m("/")
    fun update(@a_2 req : UserMetaUpdateReq) : z<UserMetaUpdateMsg>

    /**
     * 删除单个键值
     * **/
    @m("/")
    fun delete(@a_2 req : UserMetaDeleteReq) : z<UserMetaDeleteMsg>
}
