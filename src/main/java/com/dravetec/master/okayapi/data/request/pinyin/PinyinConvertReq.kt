/*
 * Pinyin conversion request for Chinese text, signed when it is built.
 */
package com.dravetec.master.okayapi.data.request.pinyin

import app.sign.util.sign

/**
 * 汉字转拼音
 */
data class PinyinConvertReq(
    val text: String, // 汉字
    val s: String = "Ext.Pinyin.Convert", // 接口名
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * Because sign is declared in the body, it stays out of equals and toString, and copy computes
     * it again.
     */
    var sign: String = sign(
        sortedMapOf(
            "text" to text,
            "s" to s
        ))
}
