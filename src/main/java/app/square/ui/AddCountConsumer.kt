/*
 * Receives the boolean result of adding an item's count and discards it.
 */
package app.square.ui

import io.reactivex.functions.Consumer

object AddCountConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean?) {

    }
}
