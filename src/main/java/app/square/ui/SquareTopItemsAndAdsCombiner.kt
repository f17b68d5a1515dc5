/*
 * Builds a fresh list on each call and leaves both inputs untouched; 3 items and 2 ads give 5
 * entries, with the ads at indexes 3 and 4.
 */
package app.square.ui

import io.reactivex.functions.BiFunction
import com.jalnotra.open.NativeAd

object SquareTopItemsAndAdsCombiner : BiFunction<List<Any>, List<NativeAd>, List<Any>> {
    override fun apply(t1: List<Any>, t2: List<NativeAd>): List<Any> {
        val data = arrayListOf<Any>()
        data.addAll(t1)
        // Ads are always placed after all items, never interleaved.
        data.addAll(t2)

        return data
    }
}
