package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
import com.dravetec.master.okayapi.data.protocol.usercounter.UserCounterGetMsg
import com.dravetec.master.okayapi.data.protocol.usercounter.UserCounterSetupMsg
import com.dravetec.master.okayapi.data.protocol.usercounter.UserCounterSmartRefreshMsg
import com.dravetec.master.okayapi.data.protocol.usercounter.UserCounterUpdateMsg
import com.dravetec.master.okayapi.data.request.usercounter.UserCounterGetReq
import com.dravetec.master.okayapi.data.request.usercounter.UserCounterSetupReq
import com.dravetec.master.okayapi.data.request.usercounter.UserCounterSmartRefreshReq
import com.dravetec.master.okayapi.data.request.usercounter.UserCounterUpdateReq
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * Mirrors MainCounterApi method for method, but uses the UserCounter request and response types.
 */
interface UserCounterApi {

    /**
     * 设置计数器信息
     * **/
    @m("/")
    fun setup(@a_2 req : UserCounterSetupReq) : z<UserCounterSetupMsg>

    /**
     * 获取计数器信息
     * **/
    @m("/")
    fun get(@a_2 req : UserCounterGetReq) : z<UserCounterGetMsg>

    /**
     * 更新计数器值
     * **/
    @m("/")
    fun update(@a_2 req : UserCounterUpdateReq) : z<UserCounterUpdateMsg>

    /**
     * 智能加减并刷新
     * **/
    @m("/")
    fun smartRefresh(@a_2 req : UserCounterSmartRefreshReq) : z<UserCounterSmartRefreshMsg>
}
