/*
 * Replaces any error with an empty string as the stream's value.
 */
package app.sign.repo

import io.reactivex.functions.Function

internal object EmptyStringMapper : Function<Throwable, String> {
    override fun apply(error: Throwable): String = ""
}
