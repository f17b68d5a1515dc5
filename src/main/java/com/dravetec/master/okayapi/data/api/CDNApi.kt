package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
import com.dravetec.master.okayapi.data.protocol.cdn.CDNUploadImgByBase64Msg
import com.dravetec.master.okayapi.data.protocol.cdn.CDNUploadImgMsg
import com.dravetec.master.okayapi.data.request.cdn.CDNUploadImgByBase64Req
import okhttp3.MultipartBody as D
import retrofit2.http.Body as a_2
import retrofit2.http.Multipart as j
import retrofit2.http.POST as m
import retrofit2.http.Part as o
import retrofit2.http.QueryMap as s

/**
 * Both upload calls pass "/" to m. uploadImg sends the image as its own D.Part argument next to
 * queryMap, while uploadImgByBase64 sends a single req.
 */
interface CDNApi {

    @j
    @m("/")
    fun uploadImg(
        @s queryMap: Map<String, String>,
        @o file: D.Part
    ): z<CDNUploadImgMsg>


    /**
     * Takes no queryMap and no separate file argument, so every field has to be carried inside
     * req.
     */
    @m("/")
    fun uploadImgByBase64(@a_2 req : CDNUploadImgByBase64Req): z<CDNUploadImgByBase64Msg>
}
