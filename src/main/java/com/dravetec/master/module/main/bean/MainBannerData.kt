/*
 * Stores one banner entry as a LitePal row. Two entries count as equal when all seven fields
 * match.
 */
package com.dravetec.master.module.main.bean

import org.litepal.crud.LitePalSupport

//主页的轮播图列表
class MainBannerData : LitePalSupport() {
    var image: String = ""//轮播图-图片
    var url: String = ""//轮播图跳转地址
    /**
     * With the default -1, entries that never got an index sort ahead of numbered ones.
     */
    var idx: Int = -1//轮播图序号
    var title: String = "" //标题
    var signItemId: Int = -1//如果是签到的内容则有签到条目的 iD
    var tag: String = ""//轮播图的自定义参数
    var bannerType: String = "未知"//轮播图类型。顶部 和 推荐

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MainBannerData
        if (image != other.image) return false
        if (url != other.url) return false
        if (idx != other.idx) return false
        if (title != other.title) return false
        if (signItemId != other.signItemId) return false
        if (tag != other.tag) return false
        if (bannerType != other.bannerType) return false

        return true
    }

    /**
     * This uses the same seven fields as equals, so the HashSet in MainBannerBean.init drops exact
     * copies. A field added to one method must be added to the other.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + idx
        result = 31 * result + title.hashCode()
        result = 31 * result + signItemId
        result = 31 * result + tag.hashCode()
        result = 31 * result + bannerType.hashCode()
        return result
    }
}
