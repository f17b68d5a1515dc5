/*
 * Settings screen that reads and writes the shared SettingManager.settingData record. Toggling the
 * alarm saves it at once. The update row either fetches settings from the server or opens the
 * stored update URL. A single onClick compares the clicked view with each row and routes to back
 * navigation, the alarm toggle, a background-run dialog, the update flow, feedback, the QR preview
 * or the privacy page. onCreate styles the switch and rows, fills the views from the saved record,
 * and shows and wires the QR row only when a QR code link is present.
 */
package com.dravetec.master.module.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import app.config.executeInActivity
import app.dialog.MessageDialog
import app.setting.SettingManager
import app.setting.SettingUpdateCallback
import app.setting.WhiteListConfirmListener
import app.sign.helper.AppLauncher
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import app.sign.helper.TipUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity
import com.dravetec.master.module.privacy.PrivacyDetailActivity
import com.dravetec.master.module.report.ReportActivity
import com.dravetec.master.view.ImagePreviewActivity
import kotlinx.android.synthetic.main.sign_master_activity_setting.*

class SettingActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    companion object {
        fun start(context: Context) {
            if (BaseActivity.checkBeforeStart()) {
                context.startActivity(Intent(context, SettingActivity::class.java))
            }
        }
    }

    // Only alarmSwitch is handled, and the value is persisted immediately with saveOrUpdate.
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == alarmSwitch) {
            val settingData = SettingManager.settingData
            settingData.alarmSwitch = alarmSwitch.isChecked
            settingData.saveOrUpdate()
        }
    }

    override fun onClick(v: View?) {
        if (v == backImageView) {
            onBackPressed()
        } else if (v == alarmContainer) {
            // Tapping the whole row flips the switch, which fires onCheckedChanged and so saves
            // the new state.
            alarmSwitch.toggle()
        } else if (v == whiteListContainer) {
            MessageDialog(this)
                .title("允许签到宝后台运行")
                .description(TipUtils.getTip())
                .confirmText("")
                .actionListener(WhiteListConfirmListener(this))
                .show()
        } else if (v == updateContainer) {
            val settingData = SettingManager.settingData
            if (SettingManager.needUpdate(settingData)) {
                // The refresh time is stored before the request is issued, so it is recorded
                // whatever the request's outcome.
                settingData.refreshTime = System.currentTimeMillis()
                settingData.saveOrUpdate()
                SettingManager.getSettingFromServer()
                    .executeInActivity(this, SettingUpdateCallback(this));
            } else {
                // With no refresh due, the browser opens only if versionCode exceeds 8 and an
                // update URL exists. Otherwise the user is told the app is current.
                if (settingData.versionCode > 8 && settingData.updateUrl.length > 0) {
                    AppLauncher.startWithBrowser(this, settingData.updateUrl)
                } else {
                    Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (v == reportContainer) {
            ReportActivity.start(this)
        } else if (v == qrCodeContainer) {
            // The thumbnail view is passed along with the stored QR link for the preview screen.
            ImagePreviewActivity.start(this, qrCodeImageView, SettingManager.settingData.qrCode)
        } else if (v == privacyContainer) {
            PrivacyDetailActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sign_master_activity_setting)
        alarmSwitch.setTrackDrawable(
            DrawableUtils.getColorStateListDrawable(
                DrawableUtils.getRadiusShape(DensityUtils.dp2px(20), R.color.sign_master_color_gray),
                DrawableUtils.getRadiusShape(DensityUtils.dp2px(20), R.color.sign_master_color_primary),
                android.R.attr.state_checked
            )
        )
        // qrCodeContainer is not registered here. It only gets this listener below, when a QR code
        // exists.
        backImageView.setOnClickListener(this)
        alarmContainer.setOnClickListener(this)
        whiteListContainer.setOnClickListener(this)
        updateContainer.setOnClickListener(this)
        reportContainer.setOnClickListener(this)
        privacyContainer.setOnClickListener(this)

        DrawableUtils.setStateBackground(alarmContainer)
        DrawableUtils.setStateBackground(whiteListContainer)
        DrawableUtils.setStateBackground(updateContainer)
        DrawableUtils.setStateBackground(reportContainer)
        val settingData = SettingManager.settingData
        // The saved state is applied before the listener is attached, so restoring it does not
        // trigger another save.
        alarmSwitch.setChecked(settingData.alarmSwitch)
        alarmSwitch.setOnCheckedChangeListener(this)
        // With versionCode 8 or lower, the version label is left empty.
        if (settingData.versionCode > 8) {
            versionTextView.setText("" + settingData.versionName)
        } else {
            versionTextView.setText("")
        }
        // A whitespace-only value such as "   " fails isBlank, so the QR row keeps its layout
        // visibility and gets no click handler.
        if (settingData.qrCode.length > 0 && !settingData.qrCode.isBlank()) {
            qrCodeContainer.setVisibility(View.VISIBLE)
            qrCodeContainer.setOnClickListener(this)
            // Memory caching is skipped while the disk cache keeps both source and resized images,
            // so the image comes from disk rather than from memory.
            Glide.with(qrCodeImageView).load(settingData.qrCode).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(qrCodeImageView)
        }
    }
}
