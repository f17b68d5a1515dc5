/*
 * Turns any error into a new SignItem whose signType is set to the literal "未知".
 */
package app.sign.repo

import com.dravetec.master.bean.SignItem
import io.reactivex.functions.Function

internal object UnknownSignItemMapper : Function<Throwable, SignItem> {
    override fun apply(error: Throwable): SignItem = SignItem().apply {
        signType = "未知"
    }
}
