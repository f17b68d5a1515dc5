package com.dravetec.master.okayapi.data.api

import b.a.z
import com.dravetec.master.okayapi.data.protocol.cdn.CDNUploadImgByBase64Msg
import com.dravetec.master.okayapi.data.protocol.cdn.CDNUploadImgMsg
import com.dravetec.master.okayapi.data.request.cdn.CDNUploadImgByBase64Req
import d.D
import h.c.a_2
import h.c.j
import h.c.m
import h.c.o
import h.c.s

/**
 * Both upload calls pass "/" to m. uploadImg sends the image as its own D.c_2 argument next to
 * queryMap, while uploadImgByBase64 sends a single req.
 */
interface CDNApi {

    @j
    @m("/")
    fun uploadImg(
        @s queryMap: Map<String, String>,
        @o file: D.c_2
    ): z<CDNUploadImgMsg>


    /**
     * Takes no queryMap and no separate file argument, so every field has to be carried inside
     * req.
     */
    @m("/")
    fun uploadImgByBase64(@a_2 req : CDNUploadImgByBase64Req): z<CDNUploadImgByBase64Msg>
}
