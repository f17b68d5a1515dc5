/*
 * Handles RxJava errors by logging each throwable; a NetException is logged as its msg followed by
 * its stack trace text.
 */
package app.net

import app.sign.helper.Logger
import android.util.Log
import io.reactivex.functions.Consumer
import com.dravetec.master.net.NetException

class NetErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        if (e is NetException) {
            Logger.log(e.msg + Log.getStackTraceString(e))
        } else {
            Logger.log(e)
        }
    }
}
