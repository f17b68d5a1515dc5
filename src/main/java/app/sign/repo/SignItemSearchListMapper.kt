/*
 * Unwraps a table query reply into its SignItem list as an RxJava mapping step, and fails the
 * stream otherwise.
 */
package app.sign.repo

import com.dravetec.master.bean.SignItem
import com.dravetec.master.net.NetException
import com.dravetec.master.okayapi.data.protocol.table.TableFreeQueryMsg
import io.reactivex.functions.Function

object SignItemSearchListMapper : Function<TableFreeQueryMsg<SignItem>, List<SignItem>> {
    override fun apply(t: TableFreeQueryMsg<SignItem>): List<SignItem> {
        // A non-200 ret, a nonzero err_code and an empty list all count as failure.
        if (t.ret != 200 || t.data.err_code != 0 || t.data.list.isEmpty()) {
            // Thrown from apply, this reaches subscribers as onError carrying the server's msg and
            // ret.
            throw NetException(t.msg, t.ret)
        }

        // Refreshes matching cached items before the list goes downstream.
        SignItemRepository.updateCache(t.data.list)

        return t.data.list
    }
}
