package app.main.message

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import app.sign.helper.AppLauncher
import com.dravetec.master.module.main.MainActivity

/**
 * Subscribing runs the short item list setup for the activity, then emits true and completes.
 */
class ShortListObservable(private val activity: MainActivity) : ObservableSource<Boolean> {
    override fun subscribe(observer: Observer<in Boolean>) {
        observer.onSubscribe(Disposables.empty())
        AppLauncher.initShortItemList(activity)
        observer.onNext(true)
        observer.onComplete()
    }
}
