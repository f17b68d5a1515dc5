/*
 * Calls saveOrUpdate on each notice that passes through, as a side step in getNotice.
 */
package app.sign.repo

import com.dravetec.master.module.message.bean.NoticeData
import io.reactivex.functions.Consumer

internal object NoticeSaver : Consumer<NoticeData> {
    override fun accept(notice: NoticeData) {
        notice.saveOrUpdate()
    }
}
