/*
 * Maps a fetched page of sign items into a list for the flow, first flagging already-added items
 * through the model.
 */
package app.square.ui

import io.reactivex.functions.Function
import com.dravetec.master.bean.SignItem

class SquareFetchMoreMapper(val model: SquareDataFlowModel)
    : Function<List<SignItem>, List<Any>> {
    override fun apply(it: List<SignItem>): List<Any> {
        val data = arrayListOf<Any>()

        model.markAddedItems(it)
        data.addAll(it)

        return data.toList()
    }
}
