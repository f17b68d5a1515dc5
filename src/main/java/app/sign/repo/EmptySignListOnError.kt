/*
 * Turns any error in an RxJava stream into an empty sign item list.
 */
package app.sign.repo

import com.dravetec.master.bean.SignItem
import io.reactivex.functions.Function
import java.util.Collections

object EmptySignListOnError : Function<Throwable, List<SignItem>> {
    override fun apply(t: Throwable): List<SignItem> = Collections.emptyList()
}
