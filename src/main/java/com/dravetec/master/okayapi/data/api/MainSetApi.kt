package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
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
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * Mirrors UserSetApi except that the clearing call is named vlear here, so shared calling code
 * cannot use one name for both.
 */
interface MainSetApi {

    /**
     * 添加集合元素
     * **/
    @m("/")
    fun add(@a_2 req : MainSetAddReq) : z<MainSetAddMsg>

    /**
     * 更新集合元素
     * **/
    @m("/")
    fun update(@a_2 req : MainSetUpdateReq) : z<MainSetUpdateMsg>

    /**
     * 删除一个集合元素
     * **/
    @m("/")
    fun delete(@a_2 req : MainSetDeleteReq) : z<MainSetDeleteMsg>

    /**
     * 清空指定的集合
     * **/
    @m("/")
    fun vlear(@a_2 req : MainSetClearReq) : z<MainSetClearMsg>

    /**
     * 获取集合列表数据
     * **/
    @m("/")
    fun getList(@a_2 req : MainSetGetListReq) : z<MainSetGetListMsg>

    /**
     * 获取集合中的一个元素
     * **/
    @m("/")
    fun getItem(@a_2 req : MainSetGetItemReq) : z<MainSetGetItemMsg>

    /**
     * 查询满足条件的元素列表
     * **/
    @m("/")
    fun query(@a_2 req : MainSetQueryReq) : z<MainSetQueryMsg>

    /**
     * 统计符合条件的数量
     * **/
    @m("/")
    fun count(@a_2 req : MainSetCountReq) : z<MainSetCountMsg>
}
