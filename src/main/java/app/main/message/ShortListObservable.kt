package app.main.message

import io.reactivex.ObservableSource
import io.reactivex.Observer
import app.sign.helper.AppLauncher
import com.dravetec.master.module.main.MainActivity

/**
 * Subscribing runs the short item list setup for the activity.
 */
class ShortListObservable(private val activity: MainActivity) : ObservableSource<Boolean> {
    override fun subscribe(observer: Observer<in Boolean>) {
        AppLauncher.initShortItemList(activity)
    }
}
