/*
 * Orders MainBannerData by idx, ascending; each element must be a MainBannerData or the cast
 * fails.
 */
package app.ui.banner.comparator

import com.dravetec.master.module.main.bean.MainBannerData

/**
 * Banner 数据按 idx 排序的比较器
 *
 */
class BannerIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as MainBannerData).idx, (o2 as MainBannerData).idx)
    }
}
