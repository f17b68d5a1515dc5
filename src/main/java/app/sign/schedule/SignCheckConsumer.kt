/*
 * On each Long tick, runs the sign check and then the reminder check against the service. The tick
 * value is ignored.
 */
package app.sign.schedule

import app.ding.sign.SignChecker
import app.sign.helper.NotificationHelper
import com.dravetec.master.service.SignMasterService
import io.reactivex.functions.Consumer

class SignCheckConsumer(private val signMasterService: SignMasterService) : Consumer<Long> {
    override fun accept(value: Long) {
        SignChecker.checkSign(signMasterService)

        NotificationHelper.checkNotification(signMasterService)
    }

}
