/*
 * Forwards native-ad callbacks to an RxJava observer. A received list is emitted once and the
 * stream then completes. A failure is only logged and also completes, so subscribers get an empty
 * stream, not an error.
 */
package app.ad

import app.sign.helper.Logger

import io.reactivex.Observer

import com.jalnotra.open.NativeAd
import com.jalnotra.open.interfaces.AdViewNativeListener

import java.util.ArrayList

class NativeAdListener(private val emitter: Observer<in List<NativeAd>> ) : AdViewNativeListener {
    override fun onNativeAdReceiveFailed(errMsg: String) {
        Logger.log(errMsg)
        emitter.onComplete()
    }

    override fun onNativeAdReceived(list: ArrayList<NativeAd>) {
        emitter.onNext(list)
        emitter.onComplete()
    }
}
