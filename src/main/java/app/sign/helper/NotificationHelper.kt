/*
 * Decides on each check whether to post a sign-in reminder, and posts it. checkNotification acts
 * only during the 12 and 20 o'clock hours, and only when the alarm switch is on and at least four
 * hours have passed since the last reminder. It records each send time in
 * SettingManager.settingData, so later checks in the same hour are skipped. At 20 it also skips
 * days when the app was already opened. sendNotification creates the channel where needed and
 * posts a notification that opens MainActivity.
 */
package app.sign.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.setting.SettingManager
import com.dravetec.master.R
import com.dravetec.master.module.main.MainActivity
import java.util.Calendar

object NotificationHelper {
    fun checkNotification(context: Context) {
        val calendar = Calendar.getInstance()
        if (calendar.get(Calendar.HOUR_OF_DAY) != 12 && calendar.get(Calendar.HOUR_OF_DAY) != 20) {
            return
        }

        val settingData = SettingManager.settingData
        // The four-hour gap is 14,400,000 ms. A 12 o'clock reminder therefore blocks further ones
        // until 16:00 but still allows the 20 o'clock one.
        if (!(settingData.alarmSwitch && System.currentTimeMillis() - settingData.lastNotificationTime >= 1000 * 60 * 60 * 4)) {
            settingData.saveOrUpdate()

            return
        }

        if (calendar.get(Calendar.HOUR_OF_DAY) == 12) {
            NotificationHelper.sendNotification(context, "签到提醒", "别忘了每天坚持签到哦")
            settingData.lastNotificationTime = System.currentTimeMillis()
            settingData.saveOrUpdate()
        } else if (calendar.get(Calendar.HOUR_OF_DAY) == 20) {
            // The evening reminder goes out only if lastOpenAppTime is not today; for example,
            // opening the app at 09:00 suppresses it.
            if (!DateUtils.isToday(settingData.lastOpenAppTime)) {
                NotificationHelper.sendNotification(context, "签到提醒", "别忘了每天坚持签到哦")
                settingData.lastNotificationTime = System.currentTimeMillis()
                settingData.saveOrUpdate()
            }
        }
    }


    fun sendNotification(context: Context, title: String, content: String) {
        // The millisecond clock truncated to Int serves as both request code and notification id,
        // so each reminder gets its own entry. FLAG_CANCEL_CURRENT replaces a pending intent that
        // has the same code.
        val requestCode = System.currentTimeMillis().toInt()
        val pi = PendingIntent.getActivity(
            context,
            requestCode,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = "com.dravetec.master.channel1"
        val channelName = "com.dravetec.master.notification"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notification: Notification

        // Channels exist only from Android O. Creating a channel with an id that already exists
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(channelId, channelName, importance)
            notificationManager.createNotificationChannel(mChannel)
        }

        // From Android O the channel importance governs the alert. Priority and defaults take
        // effect on older versions.
        notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(content)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pi)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        notificationManager.notify(requestCode, notification)
    }
}
