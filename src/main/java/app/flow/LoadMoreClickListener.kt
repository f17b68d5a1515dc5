/*
 * Click handler for the load-more footer that asks the fragment to fetch the next page.
 */
package app.flow

import android.view.View
import com.dravetec.master.view.binder.LoadMoreViewBinder

class LoadMoreClickListener(
    private val fragment: BaseFlowFragment,
    status: LoadMoreViewBinder.LoadMoreStatus
) : View.OnClickListener {

    override fun onClick(view: View?) {
        //加载下一页
        fragment.fetchMore()
    }
}
