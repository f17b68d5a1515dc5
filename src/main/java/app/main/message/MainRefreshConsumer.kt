/*
 * Ignores the emitted Boolean, null included, and always asks the main activity to refresh its
 * items.
 */
package app.main.message

import io.reactivex.functions.Consumer
import com.dravetec.master.module.main.MainActivity

class MainRefreshConsumer(private val activity: MainActivity) : Consumer<Boolean?> {
    override fun accept(aBoolean: Boolean?) {
        activity.refreshItems()
    }
}
