/*
 * Checks a notice query reply and returns its first row. When that row equals the cached notice,
 * it returns the cached instance instead; a bad ret, err_code or empty list throws NetException.
 */
package app.sign.repo

import com.dravetec.master.module.message.bean.NoticeData
import com.dravetec.master.net.NetException
import com.dravetec.master.okayapi.data.protocol.table.TableFreeQueryMsg
import io.reactivex.functions.Function

internal class NoticeMapper(
    private val cachedNotice: NoticeData
) : Function<TableFreeQueryMsg<NoticeData>, NoticeData> {
    override fun apply(msg: TableFreeQueryMsg<NoticeData>): NoticeData {
        if (msg.ret != 200 || msg.data.err_code != 0 || msg.data.list.isEmpty()) {
            throw NetException(msg.msg, msg.ret)
        }
        val notice = msg.data.list[0]
        // Uses NoticeData's equals. When the rows are equal, the cached object is passed on to
        // NoticeSaver instead of the fetched copy.
        return if (notice == cachedNotice) cachedNotice else notice
    }
}
