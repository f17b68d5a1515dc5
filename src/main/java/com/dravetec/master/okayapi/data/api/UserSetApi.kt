package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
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
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * Mirrors MainSetApi except that the clearing call is named clear here, whereas MainSetApi names
 * it vlear.
 */
interface UserSetApi {

    /**
     * 添加集合元素
     * **/
    @m("/")
    fun add(@a_2 req : UserSetAddReq) : z<UserSetAddMsg>

    /**
     * 更新集合元素
     * **/
    @m("/")
    fun update(@a_2 req : UserSetUpdateReq) : z<UserSetUpdateMsg>

    /**
     * 删除一个集合元素
     * **/
    @m("/")
    fun delete(@a_2 req : UserSetDeleteReq) : z<UserSetDeleteMsg>

    /**
     * 清空指定的集合
     * **/
    @m("/")
    fun clear(@a_2 req : UserSetClearReq) : z<UserSetClearMsg>

    /**
     * 获取集合列表数据
     * **/
    @m("/")
    fun getList(@a_2 req : UserSetGetListReq) : z<UserSetGetListMsg>

    /**
     * 获取集合中的一个元素
     * **/
    @m("/")
    fun getItem(@a_2 req : UserSetGetItemReq) : z<UserSetGetItemMsg>

    /**
     * 查询满足条件的元素列表
     * **/
    @m("/")
    fun query(@a_2 req : UserSetQueryReq) : z<UserSetQueryMsg>

    /**
     * 统计符合条件的数量
     * **/
    @m("/")
    fun count(@a_2 req : UserSetCountReq) : z<UserSetCountMsg>
}
