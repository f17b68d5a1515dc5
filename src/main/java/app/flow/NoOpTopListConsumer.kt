/*
 * Discards fetchTop results. DataConsumer updates the list from the data stream.
 */
package app.flow

import io.reactivex.functions.Consumer

object NoOpTopListConsumer : Consumer<List<Any>> {

    override fun accept(t: List<Any>) {
    }
}
