/*
 * Robolectric tests that start the backend, switch an ad setting on, open a screen and check what
 * the ad's answer leads to: either the splash starts its next screen exactly once, or the main
 * banner area stays gone.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.setting.SettingManager;
import com.dravetec.master.R;
import com.dravetec.master.module.main.MainActivity;
import com.dravetec.master.module.splash.SplashActivity;
import host.AppHost;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The ad stand-in's "no ad" answers reach the screens that asked. */
@RunWith(RobolectricTestRunner.class)
public class AdAnswerTest {

    /** The splash ad's answer moves the splash on, once: its timer (held still here) adds nothing. */
    @Test
    public void splashMovesOnWhenTheAdAnswers() throws Exception {
        AppHost.backend();
        TestScheduler timer = new TestScheduler();
        // Computation-scheduler timers now wait on this TestScheduler, so none of them fires until
        // advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timer);
        SettingManager.INSTANCE.getSettingData().setSplashAdSwitch(1);
        Activity splash = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // nextStarted returns the next started Intent within the wait, or null when none comes, as
        // the asserts read it.
        assertNotNull(AppHost.nextStarted(2000));
        assertTrue(splash.isFinishing());
        // Running the held timer past two seconds must start nothing more, which shows the splash
        // moves on only once.
        timer.advanceTimeBy(2, TimeUnit.SECONDS);
        assertNull(AppHost.nextStarted(500));
        // Puts the schedulers back for later tests.
        RxJavaPlugins.reset();
    }

    /** With mainBannerAdSwitch on, the banner's failed answer reaches MainActivity and the area stays hidden. */
    @Test
    public void failedBannerHidesTheBannerArea() throws Exception {
        AppHost.backend();
        SettingManager.INSTANCE.getSettingData().setMainBannerAdSwitch(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitFor polls until the SignMaster log has an entry starting with onAdFailedReceived, or
        // until the 2000 ms run out.
        assertTrue(AppHost.waitFor(2000, () -> ShadowLog.getLogsForTag("SignMaster").stream()
                .anyMatch(log -> log.msg.startsWith("onAdFailedReceived"))));
        assertEquals(View.GONE, main.findViewById(R.id.bannerLayout).getVisibility());
    }
}
