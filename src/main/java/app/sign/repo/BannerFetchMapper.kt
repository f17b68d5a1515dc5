/*
 * Checks a banner query reply and, on success, loads its rows into the shared bean that
 * BannerRepository holds, persists that bean and returns the same instance.
 */
package app.sign.repo

import com.dravetec.master.module.main.bean.MainBannerBean
import com.dravetec.master.module.main.bean.MainBannerData
import com.dravetec.master.net.NetException
import com.dravetec.master.okayapi.data.protocol.table.TableFreeQueryMsg
import io.reactivex.functions.Function

internal object BannerFetchMapper : Function<TableFreeQueryMsg<MainBannerData>, MainBannerBean> {
    override fun apply(msg: TableFreeQueryMsg<MainBannerData>): MainBannerBean {
        // A non-200 ret, a nonzero err_code or an empty list throws NetException with the reply's
        // msg and ret, so nothing is saved.
        if (msg.ret != 200 || msg.data.err_code != 0 || msg.data.list.isEmpty()) {
            throw NetException(msg.msg, msg.ret)
        }
        // Works on the single bannerItem instance, so the saved and returned object is the one
        // BannerRepository keeps.
        BannerRepository.bannerItem.parseData(msg.data.list)
        BannerRepository.bannerItem.saveOrUpdate()
        return BannerRepository.bannerItem
    }
}
