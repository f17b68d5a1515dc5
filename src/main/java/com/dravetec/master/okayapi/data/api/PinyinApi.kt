package com.dravetec.master.okayapi.data.api

import io.reactivex.Observable as z
import com.dravetec.master.okayapi.data.protocol.pinyin.PinyinAbbrMsg
import com.dravetec.master.okayapi.data.protocol.pinyin.PinyinConvertMsg
import com.dravetec.master.okayapi.data.protocol.pinyin.PinyinNameMsg
import com.dravetec.master.okayapi.data.protocol.pinyin.PinyinSentenceMsg
import com.dravetec.master.okayapi.data.request.pinyin.PinyinAbbrReq
import com.dravetec.master.okayapi.data.request.pinyin.PinyinConvertReq
import com.dravetec.master.okayapi.data.request.pinyin.PinyinNameReq
import com.dravetec.master.okayapi.data.request.pinyin.PinyinSentenceReq
import retrofit2.http.Body as a_2
import retrofit2.http.POST as m

/**
 * All four methods pass "/" to m, and each pairs one request type with its own response type.
 */
interface PinyinApi {

    /**
     * 汉字转拼音
     * **/
    @m("/")
    fun convert(@a_2 req : PinyinConvertReq) : z<PinyinConvertMsg>

    /**
     * 获取拼音声母
     * **/
    @m("/")
    fun abbr(@a_2 req : PinyinAbbrReq) : z<PinyinAbbrMsg>

    /**
     * 获取句子的拼音
     * **/
    @m("/")
    fun sentence(@a_2 req : PinyinSentenceReq) : z<PinyinSentenceMsg>

    /**
     * 获取汉字名字拼音
     * **/
    @m("/")
    fun name(@a_2 req : PinyinNameReq) : z<PinyinNameMsg>
}
