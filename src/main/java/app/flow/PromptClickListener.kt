/*
 * Retry handler for the prompt view. A tap while the prompt is visible turns pull-to-refresh back
 * on, since the error and empty states turn it off, and starts a new top fetch.
 */
package app.flow

import android.view.View
import com.dravetec.master.R
import com.dravetec.master.view.widget.PromptView
import com.dravetec.master.view.widget.ptrpullrefreshlayout.PtrPullRefreshLayout

/**
 * 提示文字被点击响应的监听器，用于重新加载
 */
class PromptClickListener : View.OnClickListener {

    private val fragment: BaseFlowFragment

    constructor(fragment: BaseFlowFragment) {
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        val promptView = fragment.requireView().findViewById<PromptView>(R.id.flowPromptView)
        // Taps on a hidden prompt do nothing.
        if (promptView.visibility == View.VISIBLE) {

            val pullLayout =
                fragment.requireView().findViewById<PtrPullRefreshLayout>(R.id.flowPtrFrameLayout)

            //打开下拉
            pullLayout.setEnablePull(true)
            fragment.fetchTop()
        }
    }
}
