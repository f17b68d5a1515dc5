/*
 * Decides whether to remind the user to clock in or out at this moment, reading the first stored
 * DingDingNotice or a fresh default and stopping when reminders are disabled or today's weekday is
 * unchecked. It compares now against today's on-work time first and only checks the off-work time
 * when no on-work reminder fires, so each call sends at most one reminder. A reminder stores the
 * current time as lastOnWork or lastOffWork, sends the action_ding_ding_sign broadcast and posts a
 * notification. The stored timestamp blocks a second reminder of the same kind on the same day.
 */
package app.ding.sign

import android.content.Context
import android.content.Intent
import app.sign.helper.DateUtils
import app.sign.helper.Logger
import app.sign.helper.NotificationHelper
import com.dravetec.master.module.ding.bean.DingDingNotice
import org.litepal.LitePal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object SignChecker {
    fun checkSign(context: Context) {
        // A missing record falls back to a new DingDingNotice, whose default flags then decide
        // whether anything runs.
        var dingDingNotice = LitePal.findFirst(DingDingNotice::class.java, true)
        if (dingDingNotice == null) {
            dingDingNotice = DingDingNotice()
        }
        if (!dingDingNotice.enabled) {
            return
        }
        val currentCalendar = Calendar.getInstance()
        // A weekday whose flag is false returns early; any other day falls through to the time
        // checks.
        when (currentCalendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> if (!dingDingNotice.sunday) {
                Logger.log("today is sunday, don't need to sign")
                return
            }
            Calendar.MONDAY -> if (!dingDingNotice.monday) {
                Logger.log("today is monday, don't need to sign")
                return
            }
            Calendar.TUESDAY -> if (!dingDingNotice.tuesday) {
                Logger.log("today is tuesday, don't need to sign")
                return
            }
            Calendar.WEDNESDAY -> if (!dingDingNotice.wednesday) {
                Logger.log("today is wednesday, don't need to sign")
                return
            }
            Calendar.THURSDAY -> if (!dingDingNotice.thursday) {
                Logger.log("today is thursday, don't need to sign")
                return
            }
            Calendar.FRIDAY -> if (!dingDingNotice.friday) {
                Logger.log("today is friday, don't need to sign")
                return
            }
            Calendar.SATURDAY -> if (!dingDingNotice.saturday) {
                Logger.log("today is saturday, don't need to sign")
                return
            }
        }
        // Target is today's date with the configured on-work hour and minute; only SECOND is
        // reset, so milliseconds keep their current value.
        val targetCalendar = Calendar.getInstance()
        targetCalendar[Calendar.HOUR_OF_DAY] = dingDingNotice.onWorkHour
        targetCalendar[Calendar.MINUTE] = dingDingNotice.onWorkMinute
        targetCalendar[Calendar.SECOND] = 0
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        Logger.log("targetCalendar: " + format.format(targetCalendar.timeInMillis))
        // A positive offset means now is past the target; for a 09:00 target, 09:10 gives 600000
        // ms.
        val onWorkOffset = currentCalendar.timeInMillis - targetCalendar.timeInMillis
        val lastOnWork = Calendar.getInstance()
        if (dingDingNotice.lastOnWork == 0L && onWorkOffset > 15 * 60 * 1000) {
            // 尚无记录且已超过15分钟，则以目标时间作为上次提醒时间
            dingDingNotice.lastOnWork = targetCalendar.timeInMillis
        }
        // A lastOnWork of 0 becomes the epoch date, which is never today, so the reminder stays
        // allowed.
        lastOnWork.time = Date(dingDingNotice.lastOnWork)
        Logger.log("lastOnWorkCalendar: " + format.format(lastOnWork.timeInMillis))
        Logger.log("onWorkOffset: $onWorkOffset")
        Logger.log("check on work over---------------------------")
        // Fires within 15 minutes (900000 ms) either side of the on-work time when no on-work
        // reminder is recorded for today; 08:50 against 09:00 gives -600000, which is inside the
        // window.
        if (onWorkOffset in -15 * 60 * 1000..15 * 60 * 1000 && !DateUtils.isSameDay(currentCalendar, lastOnWork)) {
            // Stored before notifying, so later calls in the same window see today's date and stay
            // silent.
            dingDingNotice.lastOnWork = System.currentTimeMillis()
            dingDingNotice.saveOrUpdate()
            context.sendBroadcast(Intent("action_ding_ding_sign"))
            NotificationHelper.sendNotification(context, "钉钉打卡提醒", "马上上班啦，快去打卡吧！")
        } else {
            // Reuses targetCalendar, now pointing at the same day's off-work time.
            targetCalendar[Calendar.HOUR_OF_DAY] = dingDingNotice.offWorkHour
            targetCalendar[Calendar.MINUTE] = dingDingNotice.offWorkMinute
            targetCalendar[Calendar.SECOND] = 0
            Logger.log("targetCalendar: " + format.format(targetCalendar.timeInMillis))
            val offWorkOffset = currentCalendar.timeInMillis - targetCalendar.timeInMillis
            val lastOffWork = Calendar.getInstance()
            if (dingDingNotice.lastOffWork == 0L && offWorkOffset > 15 * 60 * 1000) {
                // 尚无记录且已超过15分钟，则以目标时间作为上次提醒时间
                dingDingNotice.lastOffWork = targetCalendar.timeInMillis
            }
            lastOffWork.time = Date(dingDingNotice.lastOffWork)
            Logger.log("lastOffWorkCalendar: " + format.format(lastOffWork.timeInMillis))
            Logger.log("offWorkOffset: $offWorkOffset")
            // The off-work window is lopsided, running from 1 second before to 60 minutes after
            // the target; for an 18:00 target, 18:45 gives 2700000 ms, which is inside.
            if (offWorkOffset in -1000..60 * 60 * 1000 && !DateUtils.isSameDay(currentCalendar, lastOffWork)) {
                dingDingNotice.lastOffWork = System.currentTimeMillis()
                dingDingNotice.saveOrUpdate()
                context.sendBroadcast(Intent("action_ding_ding_sign"))
                NotificationHelper.sendNotification(context, "钉钉打卡提醒", "下班啦，别忘记打卡哦！")
            } else {
                Logger.log("check off work over---------------------------------------------------------")
            }
        }
    }
}
