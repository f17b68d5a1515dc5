/*
 * Maps any error to false instead of passing the failure downstream.
 */
package app.sign.repo

import io.reactivex.functions.Function

internal object ErrorFallbackFalseMapper : Function<Throwable, Boolean> {
    override fun apply(error: Throwable): Boolean = false
}
