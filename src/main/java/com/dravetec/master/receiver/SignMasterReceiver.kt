/*
 * Opens the sign-in page of another app through AppLauncher and waits to do so until the device is
 * awake. The custom "action_ding_ding_sign" action launches the page at once if DeviceStateChecker
 * reports the device awake; otherwise it sets pendingScreenOn. Later screen-on, user-present or
 * time-tick broadcasts clear that flag and launch the page once the device is awake. Any other
 * action falls through to starting SignMasterService when its companion isStarted flag is false.
 * The deferral works only if those later broadcasts reach this same receiver instance.
 */
package com.dravetec.master.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.sign.helper.AppLauncher
import app.sign.helper.DeviceStateChecker
import app.sign.helper.Logger
import com.dravetec.master.service.SignMasterService

/*
在点亮时有广播 Intent.ACTION_SCREEN_ON
在解锁后有广播 Intent.ACTION_USER_PRESENT
在关闭后有广播 Intent.ACTION_SCREEN_OFF
*/
class SignMasterReceiver : BroadcastReceiver() {
    //是否延迟打开签到页面
    private var pendingScreenOn = false

    override fun onReceive(context: Context, intent: Intent) {
        Logger.log("SignMasterReceiver onReceive, ${intent.action}")
        when (intent.action) {
            "action_ding_ding_sign" -> {
                if (DeviceStateChecker.isDeviceAwake(context)) {
                    Logger.log("device is awake, start open ding ding activity >>>>>>>>>>>>>>>>>>>>>>>>>>")
                    //设备已唤醒，开启签到
                    AppLauncher.startOpenDingDingActivity(context)
                } else {
                    //解锁或者打开屏幕后再签到
                    Logger.log("device is not awake, wait >>>>>>>>>>>>>>>>>>>>>>>>>>")
                    // The flag stays set until a wake broadcast finds the device awake, and
                    // repeated sign actions just set it again, so at most one deferred launch is
                    // ever pending.
                    pendingScreenOn = true
                }
                return
            }
            Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT,
            Intent.ACTION_TIME_TICK -> {
                //用户设备激活或者手动解锁设备并运行到桌面
                if (!pendingScreenOn || !DeviceStateChecker.isDeviceAwake(context)) {
                    Logger.log("device is not awake or no need to sign, wait >>>>>>>>>>>>>>>>>>>>>>>>>>")
                    return
                }

                //关闭签到页面监听
                pendingScreenOn = false
                //开启签到页面
                Logger.log("screen on, start open ding ding activity >>>>>>>>>>>>>>>>>>>>>>>>>>")
                AppLauncher.startOpenDingDingActivity(context)
                return
            }
        }

        // Only actions not handled above reach this point; the static flag keeps a service that
        // already reports itself running from being started again.
        if (SignMasterService.isStarted) {
            //服务已启动
        } else {
            //服务未启动，开启服务
            context.startService(Intent(context, SignMasterService::class.java))
        }
    }
}
