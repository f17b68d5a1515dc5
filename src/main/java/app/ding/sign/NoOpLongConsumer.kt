/*
 * Discards each emitted Long, giving a subscription a do-nothing result handler.
 */
package app.ding.sign

import io.reactivex.functions.Consumer

object NoOpLongConsumer : Consumer<Long> {
    override fun accept(aLong: Long?) {}
}
