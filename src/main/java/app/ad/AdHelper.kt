/*
 * Wraps an ad SDK behind one-call factories for banner, splash-style and native ads. Each entry
 * point calls init first, which starts the SDK only on the first call by setting the hasInit flag.
 * The banner and splash managers come back already loading and configured, while native ads are
 * returned as an Observable that does nothing until subscribed.
 */
package app.ad

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout

import io.reactivex.Observable

import com.jalnotra.open.BannerManager
import com.jalnotra.open.InitSDKManager
import com.jalnotra.open.NativeAd
import com.jalnotra.open.SpreadManager
import com.jalnotra.open.a_2
import com.jalnotra.open.g_2

object AdHelper {
    var hasInit = false
    fun createBannerAd(context: Context): BannerManager {
        init(context)
        val bannerManager = a_2()
        bannerManager.loadBannerAd(context, "", "", 5)
        bannerManager.setShowCloseBtn(false)
        bannerManager.setRefreshTime(10)
        return bannerManager
    }

    fun createSpreadAd(context: Context, layout: RelativeLayout): SpreadManager {
        init(context)
        val spreadAdManager = g_2()
        spreadAdManager.loadSpreadAd(context, "", "", layout)
        spreadAdManager.setBackgroundColor(Color.WHITE)
        spreadAdManager.setSpreadNotifyType(1)
        return spreadAdManager

    }

    /**
     * Later calls see hasInit already true and return at once, so InitSDKManager is initialised
     * only on the first call.
     */
    fun init(context: Context) {
        if (!hasInit) {
            InitSDKManager.getInstance().init(context)
            hasInit = true
        }
    }

    fun requestNativeAd(context: Context, count: Int): Observable<List<NativeAd>> {
        init(context)
        // No request is made here: NativeAdSource starts a request on each subscription.
        return Observable.unsafeCreate(NativeAdSource(context, count))
    }

}
