/*
 * Provides automatic paging by calling fetchMore when a scroll comes to rest with the last adapter
 * row visible.
 */
package app.flow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravetec.master.R

class LoadMoreScrollListener(private val fragment: BaseFlowFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val flowRecyclerView =
                fragment.requireView().findViewById<RecyclerView>(R.id.flowRecyclerView)
            val layoutManager: RecyclerView.LayoutManager? = flowRecyclerView.layoutManager
            var lastVisibleItemPosition = -1
            if (layoutManager is LinearLayoutManager) {
                lastVisibleItemPosition =
                    layoutManager.findLastVisibleItemPosition()
            }
            // The position must be above 0 and at least itemCount-1. Example: with 8 rows, last
            // visible 7 fetches and 6 does not. A one-row list never fetches, and a non-linear
            // layout manager leaves -1.
            if (lastVisibleItemPosition > 0 && lastVisibleItemPosition
                >= fragment.mAdapter.itemCount - 1
            ) {
                fragment.fetchMore()
            }
        }
    }
}
