/*
 * Abbreviated-pinyin request for Chinese text, signed when it is built.
 */
package com.dravetec.master.okayapi.data.request.pinyin

import app.sign.util.sign

/**
 * 获取汉字的简写拼音
 */
data class PinyinAbbrReq(
    val text: String, // 汉字
    val s: String = "Ext.Pinyin.Abbr", // 接口名
    val app_key: String = "YOUR_APP_KEY",
) {
    /**
     * Signs only text and s, sorted by key, so app_key is not signed.
     */
    var sign: String = sign(
        sortedMapOf(
            "text" to text,
            "s" to s
        ))
}
