/*
 * Rx Action that invokes the open screen's jump each time it runs.
 */
package app.ding.sign

import io.reactivex.functions.Action
import com.dravetec.master.module.ding.DingDingOpenActivity

class OpenJumpRunnable(private val activity: DingDingOpenActivity) : Action {
    override fun run() {
        activity.jump()
    }
}
