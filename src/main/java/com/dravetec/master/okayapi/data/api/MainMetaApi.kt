package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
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
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * Mirrors UserMetaApi method for method, but uses the MainMeta request and response types, which
 * are not interchangeable.
 */
interface MainMetaApi {

    /**
     * 创建键值数据
     * **/
    @m("/")
    fun create(@a_2 req : MainMetaCreateReq) : z<MainMetaCreateMsg>

    /**
     * 获取单个键值数据
     * **/
    @m("/")
    fun get(@a_2 req : MainMetaGetReq) : z<MainMetaGetMsg>

    /**
     * 获取多个键值数据
     * **/
    @m("/")
    fun multiGet(@a_2 req : MainMetaMultiGetReq) : z<MainMetaMultiGetMsg>

    /**
     * 更新单个键值的值
     * **/
    @m("/")
    fun update(@a_2 req : MainMetaUpdateReq) : z<MainMetaUpdateMsg>

    /**
     * 删除单个键值
     * **/
    @m("/")
    fun delete(@a_2 req : MainMetaDeleteReq) : z<MainMetaDeleteMsg>
}
