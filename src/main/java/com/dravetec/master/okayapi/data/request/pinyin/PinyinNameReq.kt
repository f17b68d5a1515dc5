/*
 * Person-name pinyin request for Chinese text, signed when it is built.
 */
package com.dravetec.master.okayapi.data.request.pinyin

import app.sign.util.sign

/**
 * 获取汉字的人名拼音
 */
data class PinyinNameReq(
    val text: String, // 汉字
    val s: String = "Ext.Pinyin.Name", // 接口名
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * sortedMapOf orders the keys, so s comes before text in what gets signed.
     */
    var sign: String = sign(
        sortedMapOf(
            "text" to text,
            "s" to s
        ))
}
