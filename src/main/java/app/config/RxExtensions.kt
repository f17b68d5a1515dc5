/*
 * Provides lifecycle-bound subscribe helpers for Observable and Flowable. Each one moves upstream
 * work onto the IO scheduler and delivers results on the Android main thread. The stream ends when
 * the bound lifecycle event fires, and every error goes to NetErrorConsumer instead of the
 * caller's consumer. Fragment variants end at view destruction and activity variants end at
 * activity destruction.
 */
package app.config

import app.net.NetErrorConsumer

import com.trello.rxlifecycle3.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.Flowable

import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent

/**
 * Binding to DESTROY_VIEW rather than DESTROY stops delivery once the fragment's view is gone,
 * even though the fragment may still exist. This keeps the consumer from touching views that no
 * longer exist.
 */
fun <T> Observable<T>.execute(
    lifecycleProvider: LifecycleProvider<FragmentEvent>,
    consumer: Consumer<in T>
): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(consumer, NetErrorConsumer())

/**
 * Binding to ActivityEvent.DESTROY keeps the subscription alive through pause and stop. It is cut
 * only when the activity is destroyed.
 */
fun <T> Observable<T>.executeInActivity(
    lifecycleProvider: LifecycleProvider<ActivityEvent>,
    consumer: Consumer<in T>
): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(consumer, NetErrorConsumer())

/**
 * Same as the Observable version for Flowable sources.
 */
fun <T> Flowable<T>.execute(
    lifecycleProvider: LifecycleProvider<FragmentEvent>,
    consumer: Consumer<in T>
): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(consumer, NetErrorConsumer())

/**
 * This matches the Observable activity helper, but for Flowable sources.
 */
fun <T> Flowable<T>.executeInActivity(
    lifecycleProvider: LifecycleProvider<ActivityEvent>,
    consumer: Consumer<in T>
): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(consumer, NetErrorConsumer())

/**
 * The same helpers called as plain functions, with the source first.
 */
object RxExtensions {
    // This delegates to the extension above, so the scheduling, lifecycle binding and error
    // routing are identical.
    fun <T> execute(source: Observable<T>, lifecycleProvider: LifecycleProvider<FragmentEvent>, consumer: Consumer<in T>): Disposable =
        source.execute(lifecycleProvider, consumer)

    fun <T> executeInActivity(source: Observable<T>, lifecycleProvider: LifecycleProvider<ActivityEvent>, consumer: Consumer<in T>): Disposable =
        source.executeInActivity(lifecycleProvider, consumer)

    // This overload is picked by source type: a Flowable argument resolves here rather than to the
    // Observable version.
    fun <T> executeInActivity(source: Flowable<T>, lifecycleProvider: LifecycleProvider<ActivityEvent>, consumer: Consumer<in T>): Disposable =
        source.executeInActivity(lifecycleProvider, consumer)
}
