/*
 * Checks DingDingOpenActivity, which AppLauncher starts. Left alone, it starts the URI after about
 * a second and finishes. A cancel click finishes it with nothing started.
 */
package com.dravetec.master.module.ding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import app.sign.helper.AppLauncher;
import com.dravetec.master.R;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DingDingOpenActivityTest {

    @Test
    public void promptStartsDingTalkAfterASecondUnlessCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo dingTalk = new PackageInfo();
        dingTalk.packageName = "com.alibaba.android.rimet";
        // Installs the target package in Robolectric's package manager so the app sees it as
        // present.
        shadowOf(app.getPackageManager()).installPackage(dingTalk);

        AppLauncher.INSTANCE.startOpenDingDingActivity(app);
        DingDingOpenActivity open = AppHost.launch(AppHost.nextStarted(500));
        // Waiting up to 3000 ms covers the one-second delay before the URI is started.
        assertEquals("dingtalk://qr.dingtalk.com/ding/home.html", AppHost.nextStarted(3000).getDataString());
        assertTrue(open.isFinishing());

        AppLauncher.INSTANCE.startOpenDingDingActivity(app);
        DingDingOpenActivity cancelled = AppHost.launch(AppHost.nextStarted(500));
        cancelled.findViewById(R.id.cancelButton).performClick();
        assertTrue(cancelled.isFinishing());
        // Two seconds pass with nothing started, well past the delay, so cancelling dropped the
        // pending start.
        assertNull(AppHost.nextStarted(2000));
    }
}
