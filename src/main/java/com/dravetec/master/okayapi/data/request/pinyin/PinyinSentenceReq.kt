/*
 * Sentence pinyin request for Chinese text, signed when it is built.
 */
package com.dravetec.master.okayapi.data.request.pinyin

import app.sign.util.sign

/**
 * 获取句子的拼音
 */
data class PinyinSentenceReq(
    val text: String, // 汉字
    val s: String = "Ext.Pinyin.Sentence", // 接口名
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * Uses the same two-field signature as the other pinyin requests; only the default for s
     * differs.
     */
    var sign: String = sign(
        sortedMapOf(
            "text" to text,
            "s" to s
        ))
}
