/*
 * Turns any error into false, so a Boolean stream still yields a result.
 */
package app.sign.repo

import io.reactivex.functions.Function

internal object ErrorDefaultFalseMapper : Function<Throwable, Boolean> {
    override fun apply(error: Throwable): Boolean = false
}
