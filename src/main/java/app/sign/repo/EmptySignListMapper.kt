/*
 * Maps any error to an empty SignItem list, so the stream completes normally.
 */
package app.sign.repo

import com.dravetec.master.bean.SignItem
import io.reactivex.functions.Function

internal object EmptySignListMapper : Function<Throwable, List<SignItem>> {
    override fun apply(error: Throwable): List<SignItem> = emptyList()
}
