/*
 * Maps the view model's status events onto the fragment's widgets. For event types 0 and 2, codes
 * 0 to 3 pick one of four outcomes: show the spinner, clear the prompt and spinner, show the error
 * prompt, or take the empty path. Type 1 drives the load-more footer, mapping codes 0, 1, 2 and 4
 * to Loading, Finish, Error and NoMore. Any other type or code is ignored.
 */
package app.flow

import android.widget.Toast
import com.dravetec.master.R
import com.dravetec.master.view.binder.LoadMoreViewBinder
import com.dravetec.master.view.widget.PromptView
import com.dravetec.master.view.widget.ptrpullrefreshlayout.PtrPullRefreshLayout
import io.reactivex.functions.Consumer

class LoadStatusConsumer : Consumer<BaseFlowViewModel.StatusEvent> {

    private val fragment: BaseFlowFragment

    constructor(fragment: BaseFlowFragment) {
        this.fragment = fragment
    }

    override fun accept(event: BaseFlowViewModel.StatusEvent) {
        if (event.type == 0 || event.type == 2) {
            when (event.code) {
                0 -> {
                    // The spinner appears only over an empty list, so a reload with rows on screen
                    // keeps them visible.
                    if (fragment.mFlowViewModel.getItemCount() == 0) {
                        fragment.showLoading()
                    }
                }
                1 -> {
                    fragment.requireView().findViewById<PromptView>(R.id.flowPromptView).hide()
                    fragment.requireView()
                        .findViewById<PtrPullRefreshLayout>(R.id.flowPtrFrameLayout).stopRefresh()
                    fragment.hideLoading()
                }
                2 -> {
                    // Pulling stays off while the error prompt shows. PromptClickListener turns it
                    // back on when the prompt is tapped.
                    fragment.requireView()
                        .findViewById<PtrPullRefreshLayout>(R.id.flowPtrFrameLayout).setEnablePull(
                            false
                        )
                    // 停止刷新
                    fragment.requireView()
                        .findViewById<PtrPullRefreshLayout>(R.id.flowPtrFrameLayout).stopRefresh()
                    fragment.hideLoading()
                    fragment.requireView().findViewById<PromptView>(R.id.flowPromptView).showError()
                }

                // With rows present, only a short toast is shown and the list stays. With none,
                // the empty prompt replaces the list and pulling is disabled until the prompt is
                // tapped.
                3 -> {
                    //如果仍然有数据，提示暂无新任务

                    if (fragment.mFlowViewModel.getItemCount() > 0) {
                        Toast.makeText(
                            fragment.context,
                            "暂无新任务",
                            Toast.LENGTH_SHORT
                        ).show()

                    } else {
                        fragment.requireView().findViewById<PromptView>(R.id.flowPromptView)
                            .showEmpty()

                        val pullLayout = fragment.requireView()
                            .findViewById<PtrPullRefreshLayout>(R.id.flowPtrFrameLayout)

                        pullLayout.setEnablePull(false)
                    }
                    // Both branches end the refresh animation and hide the spinner.
                    fragment.requireView()
                        .findViewById<PtrPullRefreshLayout>(R.id.flowPtrFrameLayout).stopRefresh()
                    fragment.hideLoading()
                }
            }
        } else if (event.type == 1) {
            // 加载更多
            when (event.code) {
                0 -> setLoadMoreStatus(LoadMoreViewBinder.LoadMoreStatus.Loading)
                1 -> setLoadMoreStatus(LoadMoreViewBinder.LoadMoreStatus.Finish)
                2 -> setLoadMoreStatus(LoadMoreViewBinder.LoadMoreStatus.Error)
                4 -> setLoadMoreStatus(LoadMoreViewBinder.LoadMoreStatus.NoMore)
            }
        }
    }

    /**
     * Does nothing while the footer is off. It stores the status so the next setData builds the
     * footer in that state. It then rebinds every registered LoadMoreViewBinder and gives each a
     * new click listener.
     */
    private fun setLoadMoreStatus(status: LoadMoreViewBinder.LoadMoreStatus) {
        if (fragment.showLoadMore) {
            fragment.loadMoreStatus = status
            val types = fragment.mAdapter.typePool
            val binders = types.itemViewBinders
            for (binder in binders) {
                if (binder is LoadMoreViewBinder) {
                    binder.bindData(LoadMoreViewBinder.LoadMoreItem(status))
                    binder.setOnClickListener(
                        LoadMoreClickListener(
                            fragment,
                            status
                        )
                    )
                }
            }
        }
    }
}
