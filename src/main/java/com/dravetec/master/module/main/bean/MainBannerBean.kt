/*
 * Holds the home-page banners in two lists, split by bannerType and kept sorted by idx. parseData
 * is the only method that fills the lists, and init runs their current contents back through it.
 * saveOrUpdate replaces every stored MainBannerData row with the two lists, then saves this bean
 * with a fresh updateTime.
 */
package com.dravetec.master.module.main.bean

import com.dravetec.master.bean.SingletonLitePalSupport
import org.litepal.LitePal

//主页的轮播图
class MainBannerBean : SingletonLitePalSupport() {
    val topBannerList = ArrayList<MainBannerData>()//顶部的轮播图
    val recommendBannerList = ArrayList<MainBannerData>()//推荐的轮播图
    var updateTime: Long = 0 //数据的更新时间

    //初始化数据
    fun init() {
        // The set uses MainBannerData's value-based equals and hashCode, so an entry that is in
        // both lists, or twice in one, is kept once.
        val set = HashSet<MainBannerData>()
        set.addAll(topBannerList)
        set.addAll(recommendBannerList)

        val list = set.toMutableList()
        // The items are copied out first because parseData clears both lists before it refills
        // them.
        parseData(list)
    }

    //判断是否为空
    fun isEmpty(): Boolean {
        return topBannerList.isEmpty() && recommendBannerList.isEmpty()
    }

    //解析数据列表为两类数据
    fun parseData(list: List<MainBannerData>) {
        topBannerList.clear()
        recommendBannerList.clear()
        for (data in list) {
            // Entries whose type is neither literal, such as the default "未知", are dropped.
            if ("顶部" == data.bannerType) {
                topBannerList.add(data)
            } else if ("推荐" == data.bannerType) {
                recommendBannerList.add(data)
            }
        }
        //根据 idx 字段进行排序
        topBannerList.sortBy { it.idx }
        // sortBy is stable, so entries with the same idx keep their input order.
        recommendBannerList.sortBy { it.idx }
    }

    //保存或者更新数据
    override fun saveOrUpdate(vararg conditions: String): Boolean {
        //先清空轮播图的数据
        LitePal.deleteAll(MainBannerData::class.java)
        //再添加新的数据
        LitePal.saveAll(topBannerList)
        // Old rows were deleted just above, so the table ends up holding only these two lists.
        LitePal.saveAll(recommendBannerList)
        //再更新本身的数据
        updateTime = System.currentTimeMillis()
        return super.saveOrUpdate(*conditions)
    }
}
