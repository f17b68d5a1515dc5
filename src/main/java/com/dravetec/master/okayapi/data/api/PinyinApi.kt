package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable
import com.dravetec.master.okayapi.data.protocol.pinyin.PinyinAbbrMsg
import com.dravetec.master.okayapi.data.protocol.pinyin.PinyinConvertMsg
import com.dravetec.master.okayapi.data.protocol.pinyin.PinyinNameMsg
import com.dravetec.master.okayapi.data.protocol.pinyin.PinyinSentenceMsg
import com.dravetec.master.okayapi.data.request.pinyin.PinyinAbbrReq
import com.dravetec.master.okayapi.data.request.pinyin.PinyinConvertReq
import com.dravetec.master.okayapi.data.request.pinyin.PinyinNameReq
import com.dravetec.master.okayapi.data.request.pinyin.PinyinSentenceReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All four methods pass "/" to POST, and each pairs one request type with its own response type.
 */
interface PinyinApi {

    /**
     * 汉字转拼音
     * **/
    @POST("/")
    fun convert(@Body req : PinyinConvertReq) : Observable<PinyinConvertMsg>

    /**
     * 获取拼音声母
     * **/
    @POST("/")
    fun abbr(@Body req : PinyinAbbrReq) : Observable<PinyinAbbrMsg>

    /**
     * 获取句子的拼音
     * **/
    @POST("/")
    fun sentence(@Body req : PinyinSentenceReq) : Observable<PinyinSentenceMsg>

    /**
     * 获取汉字名字拼音
     * **/
    @POST("/")
    fun name(@Body req : PinyinNameReq) : Observable<PinyinNameMsg>
}
