package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
import com.dravetec.master.okayapi.data.protocol.maincounter.MainCounterGetMsg
import com.dravetec.master.okayapi.data.protocol.maincounter.MainCounterSetupMsg
import com.dravetec.master.okayapi.data.protocol.maincounter.MainCounterSmartRefreshMsg
import com.dravetec.master.okayapi.data.protocol.maincounter.MainCounterUpdateMsg
import com.dravetec.master.okayapi.data.request.maincounter.MainCounterGetReq
import com.dravetec.master.okayapi.data.request.maincounter.MainCounterSetupReq
import com.dravetec.master.okayapi.data.request.maincounter.MainCounterSmartRefreshReq
import com.dravetec.master.okayapi.data.request.maincounter.MainCounterUpdateReq
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * Mirrors UserCounterApi method for method, but uses the MainCounter request and response types,
 * so they cannot be mixed.
 */
interface MainCounterApi {

    /**
     * 设置计数器信息
     **/
    @m("/")
    fun setup(@a_2 req : MainCounterSetupReq) : z<MainCounterSetupMsg>

    /**
     * 获取计数器信息
     * **/
    @m("/")
    fun get(@a_2 req : MainCounterGetReq) : z<MainCounterGetMsg>

    /**
     * 更新计数器数量
     * **/
    @m("/")
    fun update(@a_2 req : MainCounterUpdateReq) : z<MainCounterUpdateMsg>

    /**
     * 智能加减并刷新
     * **/
    @m("/")
    fun smartRefresh(@a_2 req : MainCounterSmartRefreshReq) : z<MainCounterSmartRefreshMsg>
}
