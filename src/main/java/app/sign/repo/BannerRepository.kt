/*
 * Keeps one banner bean, read from LitePal on first use, and fetches fresh banner rows from the
 * table API on demand. bannerItems builds a query, maps the reply through BannerFetchMapper into
 * that shared bean, and falls back to a separate empty bean on any error. needUpdate tells callers
 * when the stored copy has gone stale.
 */
package app.sign.repo

import app.config.AppConstants
import com.google.gson.Gson
import com.dravetec.master.module.main.bean.MainBannerBean
import com.dravetec.master.okayapi.data.request.table.TableFreeQueryReq
import io.reactivex.Observable
import org.litepal.LitePal

object BannerRepository {
    /**
     * Loaded once, when the object initializes. A new bean stands in if no row is stored, and
     * init() runs in both cases.
     */
    private val bannerBean = LitePal.findFirst(MainBannerBean::class.java, true).let {
        (it ?: MainBannerBean()).apply { init() }
    }

    /**
     * An updateTime of 0 means the bean was never stamped. A stamp 7 hours old gives a gap of
     * 25,200,000 ms, which is above 21,600,000, so the result is true.
     */
    fun needUpdate(): Boolean {
        // refresh after 6 hours
        return bannerBean.updateTime == 0L || System.currentTimeMillis() - bannerBean.updateTime > 21600000L
    }

    val bannerItem get() = bannerBean

    val bannerItems: Observable<MainBannerBean>
        get() {
            val order = arrayListOf("idx ASC")
            // Filters on idx > -100 and sorts by idx ascending. Both lists are serialized to JSON
            // strings for the request.
            val where = arrayListOf(arrayOf("idx", ">", -100))
            val req = TableFreeQueryReq(
                AppConstants.MODEL_BANNER, "", "and", Gson().toJson(where), Gson().toJson(order), 1, 10
            )
            // Each read of the property builds a new Observable. Errors, including NetException
            // thrown by the mapper, become a fresh empty bean, not the shared bannerItem.
            return TableApiHolder.tableApi.queryMainBannerData(req)
                .map(BannerFetchMapper)
                .onErrorReturn(BannerErrorMapper)
        }
}
