/*
 * Applies the same check to a change-number reply, ret 200 and err_code 0, returning true or
 * throwing NetException with msg and ret.
 */
package app.sign.repo

import com.dravetec.master.net.NetException
import com.dravetec.master.okayapi.data.protocol.table.TableChangeNumberMsg
import io.reactivex.functions.Function

internal object ChangeNumberVerifyMapper : Function<TableChangeNumberMsg, Boolean> {
    override fun apply(msg: TableChangeNumberMsg): Boolean {
        if (msg.ret != 200 || msg.data.err_code != 0) {
            throw NetException(msg.msg, msg.ret)
        }
        return true
    }
}
