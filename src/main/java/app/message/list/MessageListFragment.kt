/*
 * Shows stored messages in a list fed by MessageListDataFlow and drawn by MessageItemBinder, with
 * pulling turned off, and lets the screen mark every message read at once.
 */
package app.message.list

import android.content.ContentValues
import app.flow.BaseFlowFragment
import app.flow.BaseFlowViewModel
import app.message.list.item.MessageItemBinder
import com.dravetec.master.R
import com.dravetec.master.module.message.bean.MessageData
import com.dravetec.master.view.widget.ptrpullrefreshlayout.PtrPullRefreshLayout
import org.litepal.LitePal

class MessageListFragment : BaseFlowFragment() {
    override fun initView() {
        super.initView()

        val ptrFrameLayout = requireView().findViewById<PtrPullRefreshLayout>(R.id.flowPtrFrameLayout)
        ptrFrameLayout.setEnablePull(false)
    }

    override fun onCreateDataFlowModel(): BaseFlowViewModel {
        return MessageListDataFlow()
    }

    override fun onRegisterAdapter() {
        mAdapter.register(MessageData::class.java, MessageItemBinder())
    }

    /**
     * Sets and saves read on each loaded item, then hides the dot on the holder each binder kept.
     * It then writes read to every stored row and rebinds, so each row draws from its updated
     * item.
     */
    fun clearRead() {
        for(item in mAdapter.getItems()) {
            if(item is MessageData) {
                item.read = true
                item.save()
            }
        }

        for(binder in mAdapter.typePool.itemViewBinders) {
            if(binder is MessageItemBinder) {
                binder.setRead()
            }
        }

        val values = ContentValues()
        values.put("read", true)
        LitePal.updateAll(MessageData::class.java, values)

        mAdapter.notifyDataSetChanged()
    }
}
