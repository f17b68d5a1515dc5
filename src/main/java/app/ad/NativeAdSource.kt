/*
 * Builds a fresh native-ad manager for each subscriber. It sizes ads to the full screen width in
 * dp and a height of 150, hands results to that subscriber through NativeAdListener, and asks for
 * count ads.
 */
package app.ad

import android.content.Context

import io.reactivex.ObservableSource
import io.reactivex.Observer

import app.sign.helper.util.ScreenUtils

import com.jalnotra.open.NativeAd
import com.jalnotra.open.NativeManager
import com.jalnotra.open.e_2

class NativeAdSource(private val context: Context, private val count: Int) : ObservableSource<List<NativeAd>> {
    override fun subscribe(observer: Observer<in List<NativeAd>>) {
        val manager: NativeManager = e_2()
        manager.loadNativeAd(context, "", "")
        manager.setAdSize(ScreenUtils.px2dp(context, ScreenUtils.getScreenWidth(context)), 150)
        manager.setNativeListener(NativeAdListener(observer))
        manager.requestAd(count)

    }
}
