/*
 * Serves the unread message count and the latest notice. Each reads the LitePal cache first and
 * queries the table API only when the cache is stale. Message replies go through
 * MessageCountMapper, which calls back into saveMessages and countUnread. Notice replies go
 * through NoticeMapper and then NoticeSaver, which stores the result.
 */
package app.sign.repo

import app.config.AppConstants
import app.net.ApiClient
import com.google.gson.Gson
import com.dravetec.master.module.message.bean.MessageData
import com.dravetec.master.module.message.bean.NoticeData
import com.dravetec.master.okayapi.data.api.TableApi
import com.dravetec.master.okayapi.data.request.table.TableFreeQueryReq
import io.reactivex.Observable
import org.litepal.LitePal

object MessageRepository {
    fun countUnread(messages: List<MessageData>): Int = messages.count { !it.read }

    fun saveMessages(list: List<MessageData>) {
        // Duplicates are checked only against the 20 newest stored rows by sendTime, so a message
        // older than those can be saved a second time.
        val local = LitePal.limit(20).order("sendTime desc").find(MessageData::class.java, true)
        for (message in list) {
            // Every incoming message gets the stamp, but only those not found locally are saved
            // with it.
            message.updateTime = System.currentTimeMillis()
            // sendTime is the only value compared, so two messages with equal sendTime count as
            // the same message.
            val existing = local.firstOrNull { it.sendTime == message.sendTime }
            if (existing == null) {
                message.save()
            }
        }
    }

    fun getNewMessageCount(): Observable<Int> {
        // Freshness is judged from the first stored row alone. No stored row forces a fetch, and
        // an updateTime of -1 keeps the cache valid indefinitely. For example, a stamp 2 hours old
        // gives 7,200,000 ms, which is under 10,800,000, so the local count is used.
        val localEntity = LitePal.findFirst(MessageData::class.java, true)
        // cached data is used for 3 hours
        if (localEntity != null && (System.currentTimeMillis() - localEntity.updateTime < 10800000L || localEntity.updateTime == -1L)) {
            val local = LitePal.limit(20).order("sendTime desc").find(MessageData::class.java, true)
            return Observable.just(countUnread(local))
        } else {
            // A new service is created on each call. The query takes idx > 0, newest sendTime
            // first.
            val api = ApiClient.createService(TableApi::class.java)
            val order = arrayListOf("sendTime DESC")
            val where = arrayListOf(arrayOf("idx", ">", 0))
            return api.queryMessage(
                TableFreeQueryReq(
                    AppConstants.MODEL_MESSAGE, "", "and", Gson().toJson(where), Gson().toJson(order), 1, 10
                )
            ).map(MessageCountMapper)
        }
    }

    fun getNotice(): Observable<NoticeData> {
        // With no stored notice, a new NoticeData stands in. It decides freshness and is also what
        // NoticeMapper compares the fetched row against.
        val localEntity = LitePal.findFirst(NoticeData::class.java, true) ?: NoticeData()
        // cached notice is used for 3 hours
        if (System.currentTimeMillis() - localEntity.sendTime < 10800000L) {
            return Observable.just(localEntity)
        } else {
            val api = ApiClient.createService(TableApi::class.java)
            val order = arrayListOf("id DESC")
            val where = arrayListOf(arrayOf("id", ">", 0))
            // Asks for one row, highest id first. Whatever the mapper returns is then saved by
            // NoticeSaver.
            return api.queryNotice(
                TableFreeQueryReq(
                    AppConstants.MODEL_NOTICE, "", "and", Gson().toJson(where), Gson().toJson(order), 1, 1
                )
            ).map(NoticeMapper(localEntity)).doOnNext(NoticeSaver)
        }
    }
}
