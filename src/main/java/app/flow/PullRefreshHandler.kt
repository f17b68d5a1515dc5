/*
 * Connects the pull-to-refresh gesture to the fragment. When a refresh begins, it hides any error
 * or empty prompt and reloads from the top through fetchTop.
 */
package app.flow

import app.client.core.view.widget.refresh.PtrHandlerBase
import com.dravetec.master.R
import com.dravetec.master.view.widget.PromptView
import com.dravetec.master.view.widget.ptrpullrefreshlayout.PtrFrameLayout

class PullRefreshHandler : PtrHandlerBase {
    private val fragment: BaseFlowFragment

    constructor(fragment: BaseFlowFragment) {
        this.fragment = fragment
    }

    override fun onRefreshBegin(frame: PtrFrameLayout?) {
        fragment.requireView().findViewById<PromptView>(R.id.flowPromptView).hide()
        fragment.fetchTop()
    }
}
