/*
 * Discards every emitted Boolean and serves as SignCallback's result handler.
 */
package app.main.message

import io.reactivex.functions.Consumer

object NoOpBooleanConsumer : Consumer<Boolean?> {
    override fun accept(aBoolean: Boolean?) {}
}
