package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.userset.UserSetAddMsg
import com.dravetec.master.okayapi.data.protocol.userset.UserSetClearMsg
import com.dravetec.master.okayapi.data.protocol.userset.UserSetCountMsg
import com.dravetec.master.okayapi.data.protocol.userset.UserSetDeleteMsg
import com.dravetec.master.okayapi.data.protocol.userset.UserSetGetItemMsg
import com.dravetec.master.okayapi.data.protocol.userset.UserSetGetListMsg
import com.dravetec.master.okayapi.data.protocol.userset.UserSetQueryMsg
import com.dravetec.master.okayapi.data.protocol.userset.UserSetUpdateMsg
import com.dravetec.master.okayapi.data.request.userset.UserSetAddReq
import com.dravetec.master.okayapi.data.request.userset.UserSetClearReq
import com.dravetec.master.okayapi.data.request.userset.UserSetCountReq
import com.dravetec.master.okayapi.data.request.userset.UserSetDeleteReq
import com.dravetec.master.okayapi.data.request.userset.UserSetGetItemReq
import com.dravetec.master.okayapi.data.request.userset.UserSetGetListReq
import com.dravetec.master.okayapi.data.request.userset.UserSetQueryReq
import com.dravetec.master.okayapi.data.request.userset.UserSetUpdateReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Mirrors MainSetApi method for method, with the UserSet request and response types.
 */
interface UserSetApi {

    /**
     * 添加集合元素
     * **/
    @POST("/")
    fun add(@Body req : UserSetAddReq) : Observable<UserSetAddMsg>

    /**
     * 更新集合元素
     * **/
    @POST("/")
    fun update(@Body req : UserSetUpdateReq) : Observable<UserSetUpdateMsg>

    /**
     * 删除一个集合元素
     * **/
    @POST("/")
    fun delete(@Body req : UserSetDeleteReq) : Observable<UserSetDeleteMsg>

    /**
     * 清空指定的集合
     * **/
    @POST("/")
    fun clear(@Body req : UserSetClearReq) : Observable<UserSetClearMsg>

    /**
     * 获取集合列表数据
     * **/
    @POST("/")
    fun getList(@Body req : UserSetGetListReq) : Observable<UserSetGetListMsg>

    /**
     * 获取集合中的一个元素
     * **/
    @POST("/")
    fun getItem(@Body req : UserSetGetItemReq) : Observable<UserSetGetItemMsg>

    /**
     * 查询满足条件的元素列表
     * **/
    @POST("/")
    fun query(@Body req : UserSetQueryReq) : Observable<UserSetQueryMsg>

    /**
     * 统计符合条件的数量
     * **/
    @POST("/")
    fun count(@Body req : UserSetCountReq) : Observable<UserSetCountMsg>
}
