/*
 * Follows a first install from the launcher intent through splash and privacy consent into the
 * main screen, then checks that a second launch goes straight to the main screen. The test
 * launches each screen itself: next() reads the intent just requested, and the matching activity
 * is then launched by hand, so each step's request is asserted before moving on. Rejecting leaves
 * consent unrecorded, so the next launch asks again. Accepting with every permission refused still
 * reaches the main screen. The main screen's first open clears isFirstOpen in the stored
 * SettingData.
 */
package com.dravetec.master.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import com.dravetec.master.R;
import com.dravetec.master.module.main.MainActivity;
import com.dravetec.master.module.privacy.PrivacyActivity;
import com.dravetec.master.module.privacy.PrivacyDetailActivity;
import com.dravetec.master.module.setting.bean.SettingData;
import com.dravetec.master.module.square.SignSquareActivity;
import host.AppHost;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** First start, privacy consent and the main screen's opening. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    /**
     * Mimics a home-screen launch: ACTION_MAIN with the launcher category, aimed at
     * SplashActivity.
     */
    private final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class));

    /**
     * Returns the class name of the next started activity. For an intent without a component, such
     * as the permission request, it returns the action instead. It returns null when nothing
     * starts within 3 s.
     */
    private static String next() {
        Intent intent = AppHost.nextStarted(3000);
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartGoesThroughPrivacyToMainThenLaterStartsGoStraightToMain() throws Exception {
        AppHost.backend();
        // First start: the full-screen splash, then the privacy screen after the timer.
        Activity splash = AppHost.launch(launcher);
        // The splash window must carry the FLAG_FULLSCREEN bit.
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(PrivacyActivity.class.getName(), next());
        assertTrue(splash.isFinishing());

        // The policy text opens the HTML policy; its back button returns.
        Activity privacy = AppHost.launch(new Intent(splash, PrivacyActivity.class));
        privacy.findViewById(R.id.privacyTextView).performClick();
        assertEquals(PrivacyDetailActivity.class.getName(), next());
        Activity detail = AppHost.launch(new Intent(privacy, PrivacyDetailActivity.class));
        String policy = ((TextView) detail.findViewById(R.id.privacyTextView)).getText().toString();
        // The policy must begin with its title and contain no '<', so the HTML was rendered rather
        // than shown as markup; the text itself is the failure message.
        assertTrue(policy, policy.startsWith("签到大师隐私政策") && !policy.contains("<"));
        detail.findViewById(R.id.backImageView).performClick();
        assertTrue(detail.isFinishing());

        // Reject closes and opens nothing; the next start asks again.
        privacy.findViewById(R.id.rejectButton).performClick();
        assertTrue(privacy.isFinishing());
        // Null here means nothing at all was started within the wait.
        assertNull(next());
        AppHost.launch(launcher);
        assertEquals(PrivacyActivity.class.getName(), next());

        // Accept asks for the permissions; refused, the main screen opens all the same.
        privacy = AppHost.launch(new Intent(splash, PrivacyActivity.class));
        privacy.findViewById(R.id.acceptButton).performClick();
        // Robolectric records the permission request, which supplies the code and names needed to
        // answer it.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(privacy).getLastRequestedPermission();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next());
        // Every requested permission is answered as denied and passed straight to the activity's
        // callback.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        privacy.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(privacy.isFinishing());

        // The main screen, with an empty list on a first open, opens the sign square on top.
        MainActivity main = AppHost.launch(new Intent(splash, MainActivity.class));
        assertEquals(SignSquareActivity.class.getName(), next());
        assertEquals(View.VISIBLE, main.findViewById(R.id.promptView).getVisibility());
        // The stored setting must show the first open as done.
        assertFalse(LitePal.findFirst(SettingData.class, false).isFirstOpen());

        // A later start goes straight to the main screen.
        AppHost.launch(launcher);
        assertEquals(MainActivity.class.getName(), next());
    }
}
