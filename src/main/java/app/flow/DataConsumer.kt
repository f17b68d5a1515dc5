/*
 * Pushes each data event's list into the fragment and, for events of type 0, jumps the list to the
 * top without animation. A null event throws.
 */
package app.flow

import androidx.recyclerview.widget.RecyclerView
import com.dravetec.master.R
import io.reactivex.functions.Consumer

class DataConsumer(private val fragment: BaseFlowFragment) :
    Consumer<BaseFlowViewModel.DataEvent> {

    override fun accept(event: BaseFlowViewModel.DataEvent?) {
        fragment.setData(event!!.data)
        if (event.type == 0) {
            fragment.requireView()
                .findViewById<RecyclerView>(R.id.flowRecyclerView).scrollToPosition(0)
        }

    }


}
