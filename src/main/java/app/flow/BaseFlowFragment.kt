/*
 * Base for screens that show a paged feed in a RecyclerView, with pull-to-refresh, a load-more
 * footer, a loading spinner and an empty or error prompt. In onActivityCreated it wires the views,
 * gets the subclass's view model, and subscribes LoadStatusConsumer to status events and
 * DataConsumer to data events. It then tries the cache and falls back to fetchTop. Fetch results
 * go to no-op consumers, so the list changes only through the data stream. The listeners in this
 * package call back into showLoading, hideLoading, fetchTop, fetchMore and setData.
 */
package app.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.fragment.lifecycle.LifecycleBaseFragment
import app.config.RxExtensions.execute
import app.client.core.view.widget.adapter.FlowAdapter
import com.dravetec.master.R
import com.dravetec.master.view.binder.LoadMoreViewBinder
import com.dravetec.master.view.widget.PromptView
import com.dravetec.master.view.widget.ptrpullrefreshlayout.PtrPullRefreshLayout

abstract class BaseFlowFragment : LifecycleBaseFragment() {

    /**
     * Assigned in onActivityCreated after initView. Reading it before then throws.
     */
    lateinit var mFlowViewModel: BaseFlowViewModel
    private val adapter = FlowAdapter()
    /**
     * The footer is added only when showLoadMore is on and the list has more than
     * showLoadMoreCount items. loadMoreStatus is the state a newly built footer shows.
     */
    var showLoadMore: Boolean = true
    open var showLoadMoreCount = 5
    var loadMoreStatus: LoadMoreViewBinder.LoadMoreStatus = LoadMoreViewBinder.LoadMoreStatus.Loading


    val mAdapter: FlowAdapter
        get() = adapter

    abstract fun onCreateDataFlowModel(): BaseFlowViewModel


    fun hideLoading() {
        val flowLoadingView = requireView().findViewById<ProgressBar>(R.id.flowLoadingView)

        flowLoadingView.visibility = View.GONE
    }

    fun showLoading() {
        // Hides any prompt and brings the spinner in front of the list.
        requireView().findViewById<PromptView>(R.id.flowPromptView).hide()
        val loadingView = requireView().findViewById<ProgressBar>(R.id.flowLoadingView)

        loadingView.visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.flowLoadingView).bringToFront()
    }

    open fun fetchCache(): Boolean {
        return mFlowViewModel.fetchFromCache()
    }

    open fun fetchMore() {
        execute(mFlowViewModel.fetchMore(), this, NoOpListConsumer)
    }

    open fun fetchTop() {
        execute(mFlowViewModel.fetchTop(), this, NoOpTopListConsumer)
    }

    /**
     * Registers the footer binder before the subclass's item types. It uses requireView, so it
     * must run after the view exists.
     */
    open fun initView() {

        adapter.register(LoadMoreViewBinder.LoadMoreItem::class.java, LoadMoreViewBinder())
        onRegisterAdapter()
        requireView().findViewById<RecyclerView>(R.id.flowRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.flowRecyclerView).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.flowRecyclerView)
            .addOnScrollListener(LoadMoreScrollListener(this))

        val ptrFrameLayout =
            requireView().findViewById<PtrPullRefreshLayout>(R.id.flowPtrFrameLayout)

        ptrFrameLayout.setHeaderView(
            View.inflate(
                context,
                R.layout.pull_refresh_head_layout, null
            )
        )
        requireView().findViewById<PtrPullRefreshLayout>(R.id.flowPtrFrameLayout)
            .setPtrHandler(PullRefreshHandler(this))

        requireView().findViewById<PromptView>(R.id.flowPromptView)
            .setOnClickListener(PromptClickListener(this))
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        mFlowViewModel = onCreateDataFlowModel()
        // Both streams are subscribed before fetchCache or fetchTop runs, so the consumers are
        // attached before any fetch starts.
        execute(
            mFlowViewModel.subscribeResult(), this, LoadStatusConsumer(
                this
            )
        )

        execute(
            mFlowViewModel.subscribeData(),

            this,

            DataConsumer(this)
        )
        val success = fetchCache()
        // fetchTop runs only when fetchCache reports false.
        if (!success) {
            fetchTop()
        }
    }

    /**
     * 注册数据及 ViewHolder 创建方法
     */
    abstract fun onRegisterAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_card_flow, container, false)
    }

    fun scrollTop() {
        requireView().findViewById<RecyclerView>(R.id.flowRecyclerView).smoothScrollToPosition(0)
    }

    open fun setData(events: List<Any>) {

        // Copies the events so the caller's list is not changed when the footer is appended.
        // Example: with a count of 5, 6 events give 7 rows, the last a LoadMoreItem, while 5
        // events give no footer.
        val items: MutableList<Any> = ArrayList(events)
        if (showLoadMore && items.size > showLoadMoreCount) {
            items.add(LoadMoreViewBinder.LoadMoreItem(loadMoreStatus))
        }
        adapter.items = items
        // Rebinds every row after each update.
        adapter.notifyDataSetChanged()
    }
}
