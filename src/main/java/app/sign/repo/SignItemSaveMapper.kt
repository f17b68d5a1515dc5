/*
 * Checks a sign-item reply and caches all its rows through SignItemRepository.updateCache, then
 * returns true. A failed status or empty list throws NetException.
 */
package app.sign.repo

import com.dravetec.master.bean.SignItem
import com.dravetec.master.net.NetException
import com.dravetec.master.okayapi.data.protocol.table.TableFreeQueryMsg
import io.reactivex.functions.Function

internal object SignItemSaveMapper : Function<TableFreeQueryMsg<SignItem>, Boolean> {
    override fun apply(msg: TableFreeQueryMsg<SignItem>): Boolean {
        if (msg.ret != 200 || msg.data.err_code != 0 || msg.data.list.isEmpty()) {
            throw NetException(msg.msg, msg.ret)
        }
        SignItemRepository.updateCache(msg.data.list)
        return true
    }
}
