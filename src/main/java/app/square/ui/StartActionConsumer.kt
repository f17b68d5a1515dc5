/*
 * Receives the boolean result of starting an item's action and discards it.
 */
package app.square.ui

import io.reactivex.functions.Consumer

object StartActionConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
    }
}
