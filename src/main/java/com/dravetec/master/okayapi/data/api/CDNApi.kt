package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.cdn.CDNUploadImgByBase64Msg
import com.dravetec.master.okayapi.data.protocol.cdn.CDNUploadImgMsg
import com.dravetec.master.okayapi.data.request.cdn.CDNUploadImgByBase64Req
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Both upload calls pass "/" to POST. uploadImg sends the image as a MultipartBody.Part next to
 * queryMap, while uploadImgByBase64 sends a single req.
 */
interface CDNApi {

    @Multipart
    @POST("/")
    fun uploadImg(
        @QueryMap queryMap: Map<String, String>,
        @Part file: MultipartBody.Part
    ): Observable<CDNUploadImgMsg>


    /**
     * Takes no queryMap and no separate file argument, so every field has to be carried inside
     * req.
     */
    @POST("/")
    fun uploadImgByBase64(@Body req : CDNUploadImgByBase64Req): Observable<CDNUploadImgByBase64Msg>
}
