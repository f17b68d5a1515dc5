/*
 * Shows the sign item square as a flow list backed by SquareDataFlowModel, with rows for sign
 * items and native ads. Search, category filter and reset each set the model's fetch mode and then
 * reload from the top, so the mode must change before fetchTop runs. After each data update, the
 * sign item row binder receives the action handler for add and click events. Pull-to-refresh is
 * disabled, and all rows are redrawn on resume.
 */
package app.square.ui

import app.flow.BaseFlowFragment
import app.flow.BaseFlowViewModel
import app.sign.adapter.NativeAdAdapter
import app.sign.adapter.SignItemAdapter
import com.jalnotra.open.NativeAd
import com.dravetec.master.R
import com.dravetec.master.bean.SignItem
import com.dravetec.master.view.widget.ptrpullrefreshlayout.PtrPullRefreshLayout

class SquareFragment : BaseFlowFragment() {
    private val itemActionHandler = SquareSignItemActionHandler(this)
    private var loadMoreCount = 8

    override var showLoadMoreCount: Int
        get() = loadMoreCount
        set(count) {
            this.loadMoreCount = count
        }

    override fun initView() {
        super.initView()

        // Needs the fragment view to exist, since the !! throws otherwise.
        view!!.findViewById<PtrPullRefreshLayout>(R.id.flowPtrFrameLayout).setEnablePull(false)
    }

    override fun onRegisterAdapter() {
        mAdapter.register(SignItem::class.java, SignItemAdapter())
        mAdapter.register(NativeAd::class.java, NativeAdAdapter())
    }

    override fun onCreateDataFlowModel(): BaseFlowViewModel {
        return SquareDataFlowModel()
    }

    fun resetData() {
        (this.mFlowViewModel as SquareDataFlowModel).setFetchType(SquareDataFlowModel.FETCH_TYPE_DEFAULT)
        fetchTop()
    }

    fun search(keyword: String) {
        (this.mFlowViewModel as SquareDataFlowModel).setFetchType(SquareDataFlowModel.FETCH_TYPE_SEARCH, keyword)
        fetchTop()
    }

    fun filterCategory(category: String) {
        (this.mFlowViewModel as SquareDataFlowModel).setFetchType(SquareDataFlowModel.FETCH_TYPE_CATEGORY, category)
        fetchTop()
    }

    override fun setData(data: List<Any>) {
        super.setData(data)

        // The handler is reattached on every setData by scanning all registered binders for the
        // sign item one.
        val typePool = mAdapter.typePool
        val itemViewBinders = typePool.getItemViewBinders()
        for(binder in itemViewBinders) {
            if(binder is SignItemAdapter) {
                binder.onActionListener = itemActionHandler
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Rebinds every row each time the fragment resumes.
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
