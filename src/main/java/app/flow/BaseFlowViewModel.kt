/*
 * Turns a subclass's first-page and next-page observables into list state. fetch wraps either
 * source: subscribing emits a loading status, an error emits an error status, and each page
 * replaces or extends mData before its events go out. Both subjects are BehaviorSubjects, so a
 * late subscriber still gets the latest event. Nothing runs until the observable from fetchTop or
 * fetchMore is subscribed.
 */
package app.flow

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Loads a paged list for BaseFlowFragment. Each fetch reports its progress as StatusEvents and the
 * whole list, after the page is applied, as a DataEvent.
 */
abstract class BaseFlowViewModel {

    /**
     * type 0: the list was replaced by a first page (the screen scrolls to the top); 1: a page
     * was appended.
     */
    class DataEvent(val data: List<Any>, val type: Int)

    /**
     * type 0: first page, 1: next page. code 0: loading, 1: done, 2: error, 3: empty, 4: no more.
     */
    class StatusEvent(val type: Int, val code: Int)

    /**
     * Reassigned, never mutated, so the list inside an earlier DataEvent stays as it was.
     */
    var mData: List<Any> = ArrayList()
    var enableFetchMore = true

    /**
     * The fragment subscribes on an IO thread, maybe after a fetch has begun, so the latest event
     * is replayed to it.
     */
    private val dataSubject = BehaviorSubject.create<DataEvent>()
    private val statusSubject = BehaviorSubject.create<StatusEvent>()

    abstract fun getFetchTopObservable(): Observable<out List<Any>>

    abstract fun getFetchMoreObservable(): Observable<out List<Any>>

    fun subscribeData(): Observable<DataEvent> = dataSubject

    fun subscribeResult(): Observable<StatusEvent> = statusSubject

    fun getItemCount(): Int = mData.size

    /**
     * Nothing is cached, so the first page always comes from getFetchTopObservable.
     */
    fun fetchFromCache(): Boolean = false

    fun fetchTop(): Observable<List<Any>> = fetch(getFetchTopObservable(), 0)

    /**
     * With fetching more turned off, this completes at once and emits no status at all.
     */
    fun fetchMore(): Observable<List<Any>> =
        if (enableFetchMore) fetch(getFetchMoreObservable(), 1) else Observable.empty()

    private fun fetch(source: Observable<out List<Any>>, type: Int): Observable<List<Any>> =
        source.doOnSubscribe { statusSubject.onNext(StatusEvent(type, 0)) }
            .doOnError { statusSubject.onNext(StatusEvent(type, 2)) }
            .map { page ->
                if (page.isEmpty()) {
                    // An empty first page leaves the shown list as it is.
                    statusSubject.onNext(StatusEvent(type, if (type == 0) 3 else 4))
                } else {
                    // Example: 20 items shown and a next page of 10 give a new 30-item list, while
                    // a first page of 10 replaces the 20 with those 10.
                    mData = if (type == 0) page else mData + page
                    dataSubject.onNext(DataEvent(mData, type))
                    // Published after the DataEvent, so dataSubject already holds the new list
                    // when status 1 arrives.
                    statusSubject.onNext(StatusEvent(type, 1))
                }
                // The raw page, not the merged list, continues downstream.
                page
            }
}
