/*
 * Checks a message query reply, stores the new messages through MessageRepository, then counts
 * unread among the 20 newest stored messages rather than only the fetched ones.
 */
package app.sign.repo

import com.dravetec.master.module.message.bean.MessageData
import com.dravetec.master.net.NetException
import com.dravetec.master.okayapi.data.protocol.table.TableFreeQueryMsg
import io.reactivex.functions.Function
import org.litepal.LitePal

internal object MessageCountMapper : Function<TableFreeQueryMsg<MessageData>, Int> {
    override fun apply(msg: TableFreeQueryMsg<MessageData>): Int {
        // A failed status or an empty list throws NetException before anything is saved.
        if (msg.ret != 200 || msg.data.err_code != 0 || msg.data.list.isEmpty()) {
            throw NetException(msg.msg, msg.ret)
        }
        MessageRepository.saveMessages(msg.data.list)
        // Re-reads after saving, so the count covers both earlier rows and the rows just stored.
        val messages = LitePal.limit(20).order("sendTime desc").find(MessageData::class.java, true)
        return MessageRepository.countUnread(messages)
    }
}
