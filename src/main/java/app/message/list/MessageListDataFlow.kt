/*
 * Supplies stored messages to the flow view model in pages of twenty, newest sendTime first.
 */
package app.message.list

import app.flow.BaseFlowViewModel
import com.dravetec.master.module.message.bean.MessageData
import io.reactivex.Observable
import org.litepal.LitePal
import java.util.Collections

class MessageListDataFlow : BaseFlowViewModel() {
    /**
     * First page: the twenty newest rows, loaded eagerly.
     */
    override fun getFetchTopObservable(): Observable<MutableList<Any>> {
        return Observable.just(LitePal.limit(20).order("sendTime desc")
                .find(MessageData::class.java, true) as MutableList<Any>)
    }

    override fun getFetchMoreObservable(): Observable<MutableList<Any>> {
        // Pages by sendTime: if the last shown message has sendTime 1000, the next page holds the
        // twenty newest rows below 1000.
        if(mData.size > 0 && mData.last() is MessageData) {
            val last = mData.last() as MessageData
            return Observable.just(LitePal.where("sendTime < " + last.sendTime).limit(20)
                    .order("sendTime desc").find(MessageData::class.java, true) as MutableList<Any>)
        }

        return Observable.just(Collections.emptyList<Any>())
    }
}
