package com.dravetec.master.module.message.bean

import org.litepal.crud.LitePalSupport

class MessageData : LitePalSupport() {
    var title: String = ""//标题
    var icon: String = ""//图标地址
    var content: String = ""//内容
    var read: Boolean = false//是否阅读
    var idx: Int = -1//序号
    var url: String = ""//点击消息后跳转的地址
    /**
     * Both times stay -1 until assigned.
     */
    var sendTime: Long = -1//消息发送时间
    var updateTime: Long = -1//消息更新时间
}
