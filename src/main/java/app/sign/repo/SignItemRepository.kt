/*
 * Keeps a LitePal-backed in-memory set of the sign items the user has added, and calls a remote
 * table API to page, search, look up and increment counters. Each network method encodes its where
 * and order conditions as Gson JSON in a TableFreeQueryReq and sends it through tableApi. A mapper
 * object then turns the response into a result, and onErrorReturn turns a failure into a value.
 * Local changes are saved to the database first, then loadCache rebuilds the set, then
 * updateSubject tells subscribers to read signItems again. refreshSignItem fetches server copies
 * of the cached items, and updateCache merges such copies back into the set.
 */
package app.sign.repo

import app.config.AppConstants
import com.google.gson.Gson
import com.dravetec.master.bean.SignItem
import com.dravetec.master.okayapi.data.request.table.TableChangeNumberReq
import com.dravetec.master.okayapi.data.request.table.TableFreeQueryReq
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.litepal.LitePal

object SignItemRepository {

    /**
     * loadCache fills this newest addTime first, and iteration follows insertion order, so only a
     * full reload puts it back in sorted order.
     */
    val cachedSignItems = LinkedHashSet<SignItem>()

    /**
     * A PublishSubject only reaches current subscribers, so a late subscriber misses earlier
     * signals and must read signItems itself.
     */
    val updateSubject = PublishSubject.create<Boolean>()

    /**
     * Returns the live mutable set, not a copy.
     */
    val signItems: LinkedHashSet<SignItem>
        get() = cachedSignItems

    /**
     * LATEST backpressure keeps only the newest pending signal for a slow consumer; each read
     * wraps the subject in a new Flowable.
     */
    val updateObservable: Flowable<Boolean>
        get() = updateSubject.toFlowable(BackpressureStrategy.LATEST)

    val tableApi = TableApiHolder.tableApi

    /**
     * Initializers and init blocks run in declaration order, so this must stay below
     * cachedSignItems or loadCache would touch an uninitialized set.
     */
    init {
        loadCache()
    }

    fun loadCache() {
        // Clearing first drops rows deleted since the last load.
        cachedSignItems.clear()
        // The true argument makes LitePal load associated models eagerly with each SignItem.
        cachedSignItems.addAll(LitePal.order("addTime desc").find(SignItem::class.java, true))
    }

    /**
     * Asks the server to raise totalAdd by 1 for this uid; the local object is not changed.
     */
    fun addCount(signItem: SignItem): Observable<Boolean> {
        return tableApi
            .changeNumber(
                TableChangeNumberReq(
                    AppConstants.MODEL_SIGN_ITEM,
                    signItem.uid,
                    "totalAdd",
                    "1"
                )
            )
            .map(ChangeNumberMapper)
            .onErrorReturn(ErrorFalseMapper)
    }

    /**
     * Same remote increment as addCount, but on totalSign and with different mappers.
     */
    fun addSignCount(signItem: SignItem): Observable<Boolean> {
        return tableApi
            .changeNumber(
                TableChangeNumberReq(
                    AppConstants.MODEL_SIGN_ITEM,
                    signItem.uid,
                    "totalSign",
                    "1"
                )
            )
            .map(ChangeNumberVerifyMapper)
            .onErrorReturn(ErrorFallbackFalseMapper)
    }

    fun addSignItem(item: SignItem) {
        // The add is counted locally, and addTime is set to now so the item comes first at the
        // next loadCache.
        item.totalAdd += 1
        item.isAdd = true
        item.addTime = System.currentTimeMillis()
        item.saveOrUpdate()

        // Reloading before the signal means subscribers that read signItems already see the saved
        // item.
        loadCache()
        updateSubject.onNext(true)
    }

    /**
     * Keyset paging returns up to 20 items with idx above lastIdx, in idx order; pass the last
     * returned idx to get the next page.
     */
    fun filterSignItems(category: String, lastIdx: Int = 0): Observable<List<SignItem>> {
        // For category "tool" and lastIdx 0, Gson writes
        // [["idx",">",0],["category","LIKE","%tool%"]], which is joined with "and", so the
        // category matches as a substring.
        val where = arrayListOf(arrayOf("idx", ">", lastIdx), arrayOf("category", "LIKE", "%$category%"))
        val order = arrayListOf(arrayOf("idx ASC"))
        return tableApi
            .querySignItems(
                TableFreeQueryReq(
                    AppConstants.MODEL_SIGN_ITEM,
                    "uid,title,summary,icon,description,tag,signType,totalAdd,totalSign,idx,packageName,appName",
                    "and",
                    Gson().toJson(where),
                    Gson().toJson(order),
                    1,
                    20
                )
            )
            .map(SignItemListMapper)
            .onErrorReturn(EmptySignListMapper)
    }

    fun getSignItem(uid: Int): Observable<SignItem> {
        val where = arrayListOf(arrayOf("uid", "=", uid))
        val order = arrayListOf(arrayOf("idx ASC"))
        return tableApi
            .querySignItems(
                TableFreeQueryReq(
                    AppConstants.MODEL_SIGN_ITEM,
                    "uid,title,summary,icon,description,tag,signType,totalAdd,totalSign,idx,packageName,appName",
                    "and",
                    Gson().toJson(where),
                    Gson().toJson(order),
                    1,
                    1
                )
            )
            .map(SignItemMapper)
            .onErrorReturn(UnknownSignItemMapper)
    }

    /**
     * Sends the same uid query as getSignItem and lets SignDescriptionMapper take the string from
     * the result.
     */
    fun getSignItemDescription(uid: Int): Observable<String> {
        val where = arrayListOf(arrayOf("uid", "=", uid))
        val order = arrayListOf(arrayOf("idx ASC"))
        return tableApi
            .querySignItems(
                TableFreeQueryReq(
                    AppConstants.MODEL_SIGN_ITEM,
                    "uid,title,summary,icon,description,tag,signType,totalAdd,totalSign,idx,packageName,appName",
                    "and",
                    Gson().toJson(where),
                    Gson().toJson(order),
                    1,
                    20
                )
            )
            .map(SignDescriptionMapper)
            .onErrorReturn(EmptyStringMapper)
    }

    /**
     * Matches by uid rather than set membership, so another instance of the same item counts; the
     * whole set is always scanned.
     */
    fun hasItemAdd(item: SignItem): Boolean {
        var hasAdd = false

        cachedSignItems.forEach {
            if (it.uid == item.uid) hasAdd = true
        }

        return hasAdd
    }

    fun refreshSignItem(): Observable<Boolean> {
        val uids = mutableListOf<Int>()

        cachedSignItems.forEach {
            uids.add(it.uid)
        }

        // One "uid = x" condition per cached item, combined with "or" below
        val where = arrayListOf<Array<String>>()

        uids.forEach {
            where.add(arrayOf("uid", "=", "$it"))
        }

        // With nothing cached there is no condition to send, so it reports true without a network
        // call.
        if (where.isEmpty()) {
            return Observable.just(true)
        }

        // The page size of 500 limits the reply to the 500 matches with the lowest idx.
        val order = arrayListOf(arrayOf("idx ASC"))
        return tableApi
            .querySignItems(
                TableFreeQueryReq(
                    AppConstants.MODEL_SIGN_ITEM,
                    "uid,title,summary,icon,description,tag,signType,totalAdd,totalSign,idx,packageName,appName",
                    "or",
                    Gson().toJson(where),
                    Gson().toJson(order),
                    1,
                    500
                )
            )
            .map(SignItemSaveMapper)
            .onErrorReturn(ErrorDefaultFalseMapper)
    }

    fun removeSignItem(item: SignItem) {
        // The passed row is deleted, then the cached instance with the same uid, and only that
        // second case reloads the set; no update signal is sent.
        item.delete()
        cachedSignItems.find { it.uid == item.uid }?.let {
            it.delete()
            loadCache()
        }
    }

    /**
     * Same paging as filterSignItems, but matches title as a substring; on error it emits an empty
     * list.
     */
    fun searchSignItems(title: String, lastIdx: Int = 0): Observable<List<SignItem>> {
        val where = arrayListOf(arrayOf("idx", ">", lastIdx), arrayOf("title", "LIKE", "%$title%"))
        val order = arrayListOf(arrayOf("idx ASC"))
        return tableApi
            .querySignItems(
                TableFreeQueryReq(
                    AppConstants.MODEL_SIGN_ITEM,
                    "uid,title,summary,icon,description,tag,signType,totalAdd,totalSign,idx,packageName,appName",
                    "and",
                    Gson().toJson(where),
                    Gson().toJson(order),
                    1,
                    20
                )
            )
            .map(SignItemSearchListMapper)
            .onErrorReturn(EmptySignListOnError)
    }

    fun getSignItems(lastIdx: Int): Observable<List<SignItem>> {
        val where = arrayListOf(arrayOf("idx", ">", lastIdx))
        val order = arrayListOf(arrayOf("idx ASC"))
        return tableApi
            .querySignItems(
                TableFreeQueryReq(
                    AppConstants.MODEL_SIGN_ITEM,
                    "uid,title,summary,icon,description,tag,signType,totalAdd,totalSign,idx,packageName,appName",
                    "and",
                    Gson().toJson(where),
                    Gson().toJson(order),
                    1,
                    20
                )
            )
            .map(SignItemListFetchMapper)
            .onErrorReturn(EmptySignListOnErrorMapper)
    }

    // Copies fresh server data into cached items with the same uid and notifies observers on change
    fun updateCache(signItems: List<SignItem>) {
        var updated = false

        // Server items with no cached uid are skipped, and items are never added to or removed
        // from the set.
        signItems.forEach { newItem ->
            cachedSignItems.forEach { cachedItem ->
                if (newItem.uid == cachedItem.uid) {
                    // Uses SignItem equality, so unchanged items are neither saved again nor
                    // counted as updated.
                    if (newItem != cachedItem) {
                        cachedItem.parse(newItem)
                        cachedItem.saveOrUpdate()
                        updated = true
                    }
                }
            }
        }

        // Sends one signal however many items changed, and none if nothing changed.
        if (updated) {
            updateSubject.onNext(true)
        }
    }
}
