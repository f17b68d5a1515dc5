/*
 * Emits exactly one Boolean per subscription: whether a cached shortcut whose title contains the
 * given text was launched. The lookup reads AppLauncher.shortItemList at subscribe time. On a miss
 * it refreshes that shared list through initShortItemList and looks once more.
 */
package app.sign.helper

import android.content.Context
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class ShortcutLaunchObservable(private val title: String, val context: Context) : ObservableSource<Boolean> {
    override fun subscribe(observer: Observer<in Boolean>) {
        // The empty Disposable means disposing does not stop the synchronous work below.
        observer.onSubscribe(Disposables.empty())
        // Matching is by substring and takes the first hit, so a short title can match a longer
        // title listed earlier.
        val shortItem = AppLauncher.shortItemList.firstOrNull { it.title.contains(title) }

        // On a miss, rebuild the cached list once and retry. If it is still missing, the observer
        // gets false.
        shortItem ?: let {
            AppLauncher.initShortItemList(context)
            AppLauncher.shortItemList.firstOrNull { it.title.contains(title) }?.let {
                observer.onNext(AppLauncher.launchShortcut(context, it))
                observer.onComplete()
            } ?: run {
                observer.onNext(false)
                observer.onComplete()
            }

            return
        }

        observer.onNext(AppLauncher.launchShortcut(context, shortItem))
        observer.onComplete()
    }
}
