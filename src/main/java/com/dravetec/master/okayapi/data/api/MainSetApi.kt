package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.mainset.MainSetAddMsg
import com.dravetec.master.okayapi.data.protocol.mainset.MainSetClearMsg
import com.dravetec.master.okayapi.data.protocol.mainset.MainSetCountMsg
import com.dravetec.master.okayapi.data.protocol.mainset.MainSetDeleteMsg
import com.dravetec.master.okayapi.data.protocol.mainset.MainSetGetItemMsg
import com.dravetec.master.okayapi.data.protocol.mainset.MainSetGetListMsg
import com.dravetec.master.okayapi.data.protocol.mainset.MainSetQueryMsg
import com.dravetec.master.okayapi.data.protocol.mainset.MainSetUpdateMsg
import com.dravetec.master.okayapi.data.request.mainset.MainSetAddReq
import com.dravetec.master.okayapi.data.request.mainset.MainSetClearReq
import com.dravetec.master.okayapi.data.request.mainset.MainSetCountReq
import com.dravetec.master.okayapi.data.request.mainset.MainSetDeleteReq
import com.dravetec.master.okayapi.data.request.mainset.MainSetGetItemReq
import com.dravetec.master.okayapi.data.request.mainset.MainSetGetListReq
import com.dravetec.master.okayapi.data.request.mainset.MainSetQueryReq
import com.dravetec.master.okayapi.data.request.mainset.MainSetUpdateReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Mirrors UserSetApi method for method, with the MainSet request and response types.
 */
interface MainSetApi {

    /**
     * 添加集合元素
     * **/
    @POST("/")
    fun add(@Body req : MainSetAddReq) : Observable<MainSetAddMsg>

    /**
     * 更新集合元素
     * **/
    @POST("/")
    fun update(@Body req : MainSetUpdateReq) : Observable<MainSetUpdateMsg>

    /**
     * 删除一个集合元素
     * **/
    @POST("/")
    fun delete(@Body req : MainSetDeleteReq) : Observable<MainSetDeleteMsg>

    /**
     * 清空指定的集合
     * **/
    @POST("/")
    fun clear(@Body req : MainSetClearReq) : Observable<MainSetClearMsg>

    /**
     * 获取集合列表数据
     * **/
    @POST("/")
    fun getList(@Body req : MainSetGetListReq) : Observable<MainSetGetListMsg>

    /**
     * 获取集合中的一个元素
     * **/
    @POST("/")
    fun getItem(@Body req : MainSetGetItemReq) : Observable<MainSetGetItemMsg>

    /**
     * 查询满足条件的元素列表
     * **/
    @POST("/")
    fun query(@Body req : MainSetQueryReq) : Observable<MainSetQueryMsg>

    /**
     * 统计符合条件的数量
     * **/
    @POST("/")
    fun count(@Body req : MainSetCountReq) : Observable<MainSetCountMsg>
}
