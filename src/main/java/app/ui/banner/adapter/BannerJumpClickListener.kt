/*
 * Sends a recommend item click to WebViewUtils.jumpSchema with the item's url, but only when
 * bannerType is 推荐; clicks on any other type do nothing.
 */
package app.ui.banner.adapter

import android.view.View
import app.sign.helper.WebViewUtils
import com.dravetec.master.module.main.bean.MainBannerData

class BannerJumpClickListener(private val data: MainBannerData) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (data.bannerType) {
            "推荐" -> {
                WebViewUtils.jumpSchema(v?.context!!, data.url)
            }
        }
    }
}
