/*
 * On click, opens the url of the top banner at this page position, looked up through the
 * callback's bean.
 */
package app.ui.banner.adapter

import android.view.View
import app.sign.helper.WebViewUtils

class BannerItemClickListener(private val callback: BannerViewCallback, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        WebViewUtils.jumpSchema(v.context, callback.bean.topBannerList[position].url)
    }
}
