package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
import com.dravetec.master.okayapi.data.protocol.ip.IPGetInfoMsg
import com.dravetec.master.okayapi.data.request.ip.IPGetInfoReq
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * The only method here passes "/" to m, like every other API interface in this package.
 */
interface IPApi {

    /**
     * 获取 IP 信息
     * */
    @m("/")
    fun getInfo(@a_2 req : IPGetInfoReq) : z<IPGetInfoMsg>
}
