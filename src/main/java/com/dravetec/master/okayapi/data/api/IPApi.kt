package com.dravetec.master.okayapi.data.api

import b.a.z
import com.dravetec.master.okayapi.data.protocol.ip.IPGetInfoMsg
import com.dravetec.master.okayapi.data.request.ip.IPGetInfoReq
import h.c.a_2
import h.c.m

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
