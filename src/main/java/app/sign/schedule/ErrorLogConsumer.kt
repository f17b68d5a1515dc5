/*
 * Rx error handler that only logs the stack trace of the throwable.
 */
package app.sign.schedule

import app.sign.helper.Logger
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.log(e)
    }

}
