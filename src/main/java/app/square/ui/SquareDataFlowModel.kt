/*
 * Builds the paged data streams for the sign item square list, choosing among a default listing, a
 * keyword search and a category filter. setFetchType stores the mode and keyword, and later
 * fetch-top and fetch-more calls read them to pick the repository query, so the mode must be set
 * before fetching. Each stream is mapped so that items the user has already added get flagged.
 * When native ads are switched on, the stream is zipped with an ad request so that each emission
 * carries items together with ads.
 */
package app.square.ui

import app.ad.AdHelper
import app.flow.BaseFlowViewModel
import app.setting.SettingManager
import app.sign.repo.SignItemRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.dravetec.master.base.MainApplication
import com.dravetec.master.bean.SignItem

class SquareDataFlowModel : BaseFlowViewModel() {
    companion object {
        val FETCH_TYPE_DEFAULT = 0
        val FETCH_TYPE_SEARCH = 1
        val FETCH_TYPE_CATEGORY = 2
    }

    /**
     * Current query mode; every fetch reads it, so a change only takes effect on the next fetch.
     */
    private var fetchType: Int = FETCH_TYPE_DEFAULT

    private var searchKeyword: String = ""
    private var categoryKeyword: String = ""

    init {
        this.enableFetchMore = true
    }

    override fun getFetchMoreObservable(): Observable<List<Any>> {
        // Continue after the highest index already loaded
        var idx = 0
        // Example: loaded items with idx 3, 7 and 5 give idx 7; ads and other non-SignItem entries
        // are skipped, and an empty list leaves idx at 0.
        for (item in mData) {
            if (item is SignItem) {
                idx = Math.max(item.idx, idx)
            }
        }
        // The default query is built first and is replaced only for category or search, so any
        // other mode value falls back to it.
        var obs: Observable<List<SignItem>> = SignItemRepository.getSignItems(idx)
        if (FETCH_TYPE_CATEGORY == this.fetchType) {
            obs = SignItemRepository.filterSignItems(categoryKeyword, idx)
        } else if (FETCH_TYPE_SEARCH == this.fetchType) {
            obs = SignItemRepository.searchSignItems(searchKeyword, idx)
        }

        var resultObs = obs.map(SquareFetchMoreMapper(this))

        val settingData = SettingManager.settingData

        if (settingData.nativeAdSwitch == 1) {
            // Integer division sets the ad count: span 5 requests 4 ads, span 30 requests 0, and
            // span 0 throws ArithmeticException.
            val adObservable = AdHelper.requestNativeAd(MainApplication.context, 20 / settingData.nativeAdSpan).subscribeOn(Schedulers.io())
            // zipWith pairs each item emission with one ad emission, so the result emits only once
            // both sources have emitted.
            resultObs = resultObs.zipWith(adObservable,
                    SquareItemsAndAdsCombiner)
        }

        return resultObs
    }

    override fun getFetchTopObservable(): Observable<List<Any>> {
        var obs: Observable<List<SignItem>> = SignItemRepository.getSignItems(0)
        if (FETCH_TYPE_CATEGORY == this.fetchType) {
            obs = SignItemRepository.filterSignItems(categoryKeyword)
        } else if (FETCH_TYPE_SEARCH == this.fetchType) {
            obs = SignItemRepository.searchSignItems(searchKeyword)
        }

        var resultObs = obs.map(SquareFetchTopMapper(this))

        val settingData = SettingManager.settingData

        if (settingData.nativeAdSwitch == 1) {
            val adObservable = AdHelper.requestNativeAd(MainApplication.context, 20 / settingData.nativeAdSpan).subscribeOn(Schedulers.io())
            resultObs = resultObs.zipWith(adObservable,
                    SquareTopItemsAndAdsCombiner)
        }

        return resultObs
    }

    /**
     * Default clears both stored keywords, while search or category leaves the other mode's
     * keyword in place; any other value changes the mode but stores no keyword.
     */
    fun setFetchType(fetchType: Int, keyword: String = "") {
        this.fetchType = fetchType

        when(this.fetchType) {
            FETCH_TYPE_SEARCH -> {
                this.searchKeyword = keyword
            }
            FETCH_TYPE_CATEGORY -> {
                this.categoryKeyword = keyword
            }
            FETCH_TYPE_DEFAULT -> {
                this.searchKeyword = ""
                this.categoryKeyword = ""
            }
        }
    }

    // Flags the items that are already in the user's own sign item list
    fun markAddedItems(list: List<Any>): List<Any> {
        // Compares by uid against the repository's current list, sets the flag on the given items
        // in place and returns that same list.
        val adds = SignItemRepository.signItems
        for(add in adds) {
            for(item in list) {
                if(item is SignItem && item.uid.equals(add.uid)) {
                    item.isAdd = true
                }
            }
        }
        return list
    }
}
