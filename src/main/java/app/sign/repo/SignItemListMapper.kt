/*
 * Returns the full sign-item list after caching it with SignItemRepository.updateCache. A non-200
 * ret, an err_code other than 0 or an empty list raises NetException.
 */
package app.sign.repo

import com.dravetec.master.bean.SignItem
import com.dravetec.master.net.NetException
import com.dravetec.master.okayapi.data.protocol.table.TableFreeQueryMsg
import io.reactivex.functions.Function

internal object SignItemListMapper : Function<TableFreeQueryMsg<SignItem>, List<SignItem>> {
    override fun apply(msg: TableFreeQueryMsg<SignItem>): List<SignItem> {
        if (msg.ret != 200 || msg.data.err_code != 0 || msg.data.list.isEmpty()) {
            throw NetException(msg.msg, msg.ret)
        }
        SignItemRepository.updateCache(msg.data.list)
        return msg.data.list
    }
}
