/*
 * Shows an app-update prompt as a full-screen PopupWindow built from SettingData. Its confirm
 * button opens data.updateUrl in a browser through OpenUrlClickListener and openUpdateUrl. The
 * title, log text and cancel handler depend on minVersionCode and updateUrl. The forced branch
 * shows fixed text and wires ForceUpdateClickListener, while the other branch shows the version
 * name, the update log and IgnoreVersionClickListener. The window is neither focusable nor closed
 * by outside touches.
 */
package app.update.dialog

import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.sign.helper.AppLauncher
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import com.dravetec.master.R
import com.dravetec.master.module.setting.bean.SettingData

class UpdateDialog(context: Context, val data: SettingData) :
    PopupWindow(context) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null)
        contentView = view
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = false
        isFocusable = false

        // A transparent window background leaves only the container's rounded white shape visible
        // over the screen.
        setBackgroundDrawable(ColorDrawable(TRANSPARENT))

        view.findViewById<View>(R.id.confirm).setOnClickListener(
            OpenUrlClickListener(
                this
            )
        )
        val container = view.findViewById<View>(R.id.container)
        // The corner radius is 30 dp, converted to pixels by DensityUtils.
        container.background = DrawableUtils.getRadiusShape(DensityUtils.dp2px(30), R.color.white)
        // This version is below the minimum supported one and a download link exists: force the update
        if (data.minVersionCode > 8 && data.updateUrl.isNotEmpty()) {
            view.findViewById<TextView>(R.id.titleTextView).text = "当前版本已不可用"
            view.findViewById<TextView>(R.id.updateLogTextView).text =
                "签到宝有重要升级，请您立即更新，否则可能将无法继续使用签到宝。"
            view.findViewById<View>(R.id.cancel).setOnClickListener(ForceUpdateClickListener)
        } else {
            view.findViewById<TextView>(R.id.titleTextView).text = "检测到新版本:" + data.versionName
            view.findViewById<TextView>(R.id.updateLogTextView).text = data.updateLog
            view.findViewById<View>(R.id.cancel).setOnClickListener(
                IgnoreVersionClickListener(
                    this
                )
            )
        }
    }

    /**
     * Passes data.updateUrl as is. In the non-forced branch nothing checks that it is non-empty
     * before confirm can reach here.
     */
    fun openUpdateUrl() {
        AppLauncher.startWithBrowser(contentView.context, data.updateUrl)
    }
}
