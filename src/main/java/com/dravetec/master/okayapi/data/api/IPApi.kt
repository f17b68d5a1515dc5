package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.ip.IPGetInfoMsg
import com.dravetec.master.okayapi.data.request.ip.IPGetInfoReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The only method here passes "/" to POST, like every other API interface in this package.
 */
interface IPApi {

    /**
     * 获取 IP 信息
     * */
    @POST("/")
    fun getInfo(@Body req : IPGetInfoReq) : Observable<IPGetInfoMsg>
}
