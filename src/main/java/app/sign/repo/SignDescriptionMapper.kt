/*
 * Checks a sign-item query reply, passes every row to SignItemRepository.updateCache and returns
 * the first row's description. A non-200 ret, a nonzero err_code or an empty list throws
 * NetException instead.
 */
package app.sign.repo

import com.dravetec.master.bean.SignItem
import com.dravetec.master.net.NetException
import com.dravetec.master.okayapi.data.protocol.table.TableFreeQueryMsg
import io.reactivex.functions.Function

internal object SignDescriptionMapper : Function<TableFreeQueryMsg<SignItem>, String> {
    override fun apply(msg: TableFreeQueryMsg<SignItem>): String {
        if (msg.ret != 200 || msg.data.err_code != 0 || msg.data.list.isEmpty()) {
            throw NetException(msg.msg, msg.ret)
        }
        SignItemRepository.updateCache(msg.data.list)
        return msg.data.list[0].description
    }
}
