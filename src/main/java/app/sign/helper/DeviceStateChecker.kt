/*
 * Reports the device as awake only when the screen is interactive and the keyguard is not showing,
 * so a lit lock screen counts as not awake.
 */
package app.sign.helper

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager

/**
 * 此类为设备锁屏、解锁、点亮屏幕检测类
 */
object DeviceStateChecker {

    fun isDeviceAwake(context: Context): Boolean {
        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isKeyguardShown = km.isKeyguardLocked

        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenAwake = pm.isInteractive

        return !isKeyguardShown && isScreenAwake
    }
}
