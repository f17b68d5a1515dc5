/*
 * Walks the settings screen opened from the main screen and checks each item against the Setting
 * row the backend serves. The items are the version label, the alarm switch stored through
 * LitePal, the background-run tip leading to app details, the QR preview, the feedback and privacy
 * links, and the update check. prompt() reads the latest PopupWindow from the application shadow.
 * It is used both to confirm the main screen's start-up fetch and to spot a new update prompt. The
 * test edits SettingManager's in-memory SettingData directly to steer the update branches.
 */
package com.dravetec.master.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.dialog.MessageDialog;
import app.setting.SettingManager;
import app.sign.helper.TipUtils;
import com.dravetec.master.R;
import com.dravetec.master.module.main.MainActivity;
import com.dravetec.master.module.setting.bean.SettingData;
import com.dravetec.master.view.ImagePreviewActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen with the stand-in's Setting row: QR code and version v1.1.0. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsItemsWorkWithTheServersSetting() throws Exception {
        // Calling backend() makes its data available before any screen opens; its result is not
        // needed here.
        AppHost.backend();
        SettingManager.INSTANCE.getSettingData().setFirstOpen(false); // past the privacy screen
        MainActivity main = AppHost.launch(new Intent(app, MainActivity.class));
        assertTrue(AppHost.waitFor(5000, () -> prompt() != null)); // the start fetched the Setting row
        // Keeping the start-up prompt lets a later check tell a new prompt apart by identity.
        PopupWindow mainPrompt = prompt();
        main.findViewById(R.id.settingButton).performClick();
        SettingActivity setting = AppHost.launch(AppHost.nextStarted(1000));
        assertEquals("v1.1.0", ((TextView) setting.findViewById(R.id.versionTextView)).getText().toString());

        // the alarm switch: off, and the row the next start reads (SettingManager's findFirst) says so
        setting.findViewById(R.id.alarmContainer).performClick();
        // One click leaves the switch off, and the view and the stored row must agree on that.
        assertFalse(((CompoundButton) setting.findViewById(R.id.alarmSwitch)).isChecked());
        assertFalse(LitePal.findFirst(SettingData.class, true).getAlarmSwitch());

        // run in background: the tip, then the system's settings for this app
        setting.findViewById(R.id.whiteListContainer).performClick();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals(TipUtils.INSTANCE.getTip(), dialog.getDescriptionView().getText().toString());
        // The app-details intent is started only after the dialog is confirmed.
        dialog.getConfirmButton().performClick();
        Intent white = AppHost.nextStarted(1000);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, white.getAction());
        // The data URI uses the package scheme with this app's package name.
        assertEquals("package:" + app.getPackageName(), white.getDataString());

        // the QR code shows and previews full screen
        assertEquals(View.VISIBLE, setting.findViewById(R.id.qrCodeContainer).getVisibility());
        setting.findViewById(R.id.qrCodeContainer).performClick();
        ImagePreviewActivity preview = AppHost.launch(AppHost.nextStarted(1000));
        assertEquals("http://img.example/qrcode/group.png", preview.getIntent().getStringExtra("KEY_IMAGE_URL"));
        assertFalse(preview.isFinishing());

        // feedback and privacy policy
        setting.findViewById(R.id.reportContainer).performClick();
        assertEquals("com.dravetec.master.module.report.ReportActivity", AppHost.nextStarted(1000).getComponent().getClassName());
        setting.findViewById(R.id.privacyContainer).performClick();
        assertEquals("com.dravetec.master.module.privacy.PrivacyDetailActivity", AppHost.nextStarted(1000).getComponent().getClassName());

        // check for update: fresh settings open the update URL; older than six hours ask the server and prompt
        setting.findViewById(R.id.updateContainer).performClick();
        // With settings refreshed recently, the update item opens the download URL directly,
        // without asking the server.
        assertEquals("https://www.example.com/download/sign-v1.1.0.apk", AppHost.nextStarted(1000).getDataString());
        // Moving the refresh time to six hours and one second ago makes the next click query the
        // server.
        SettingManager.INSTANCE.getSettingData().setRefreshTime(System.currentTimeMillis() - 6 * 3600 * 1000 - 1000);
        setting.findViewById(R.id.updateContainer).performClick();
        // The wait compares by identity, so it ends only when a popup other than the start-up one
        // appears.
        assertTrue(AppHost.waitFor(5000, () -> prompt() != mainPrompt));
        assertEquals("检测到新版本:v1.1.0", ((TextView) prompt().getContentView().findViewById(R.id.titleTextView)).getText().toString());
        // With the stored version code set to 8, the next click answers with the up-to-date toast
        // instead of a prompt.
        SettingManager.INSTANCE.getSettingData().setVersionCode(8); // no newer version known
        setting.findViewById(R.id.updateContainer).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    private PopupWindow prompt() {
        // Robolectric's shadow returns the most recently shown popup, or null when none has been
        // shown.
        return Shadows.shadowOf(app).getLatestPopupWindow();
    }
}
