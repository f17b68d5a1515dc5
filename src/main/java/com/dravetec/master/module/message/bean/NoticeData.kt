/*
 * Holds a single notice shown as a popup, with its end time and a flag for whether it was closed
 * by hand.
 */
package com.dravetec.master.module.message.bean

import com.dravetec.master.bean.SingletonLitePalSupport

class NoticeData : SingletonLitePalSupport() {
    var sendTime: Long = 0//发送时间
    var content: String = ""//内容
    var url: String = ""//跳转到的地址
    var endTime: Long = 0//弹框的结束时间
    var hasClosed: Boolean = false//此公告信息是否已经手动关闭过

    /**
     * Only content and url are compared. A notice that differs only in sendTime, endTime or
     * hasClosed counts as the same one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NoticeData
        if (content != other.content) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }
}
