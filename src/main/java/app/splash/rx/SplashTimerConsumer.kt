/*
 * Moves the splash screen to the next screen once the timer emits a tick of twelve or more.
 */
package app.splash.rx

import io.reactivex.functions.Consumer
import com.dravetec.master.module.splash.SplashActivity

class SplashTimerConsumer(val activity: SplashActivity) : Consumer<Long> {
    override fun accept(it: Long?) {
        if (it!! >= 12) {
            activity.showNextScreen()
        }
    }
}
