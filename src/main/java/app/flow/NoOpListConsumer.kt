/*
 * Discards fetchMore results. Rows arrive through the data stream that DataConsumer handles.
 */
package app.flow

import io.reactivex.functions.Consumer

object  NoOpListConsumer : Consumer<List<Any>> {
    override fun accept(t: List<Any>) {
    }
}
