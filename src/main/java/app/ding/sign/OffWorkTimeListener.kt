/*
 * Applies an off-work time picked in a dialog: stores the hour and minute on the activity's notice
 * record, saves it and refreshes the displayed times.
 */
package app.ding.sign

import app.update.dialog.BaseDialog
import com.dravetec.master.module.ding.DingDingSettingActivity

class OffWorkTimeListener(private val activity: DingDingSettingActivity) : BaseDialog.OnTimeSelectedListener {
    override fun onTimeSelected(hour: Int, minute: Int) {
        // A zero lastOffWork maps to the epoch date in SignChecker, so the new time can still
        // trigger a reminder today.
        activity.mDingDingNotice.lastOffWork = 0L
        activity.mDingDingNotice.offWorkHour = hour
        activity.mDingDingNotice.offWorkMinute = minute
        activity.mDingDingNotice.saveOrUpdate()
        activity.refreshWorkTimes()
    }
}
