/*
 * Supplies one fixed user-facing string; getTip returns the same text on every call.
 */
package app.sign.helper

object TipUtils {
    /**
     * What the user must allow so that reminders still arrive while the app is in the background.
     */
    fun getTip(): String {
        return "为了按时提醒签到，请在接下来的设置页中允许签到大师自启动和后台运行，并关闭对它的电池优化。"
    }
}
