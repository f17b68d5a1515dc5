/*
 * Drives NotificationHelper.checkNotification at set clock times and counts every notification
 * posted so far. It covers the alarm switch, a single noon reminder, and the evening reminder that
 * depends on the last app-open time and the last reminder time.
 */
package app.sign.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import app.setting.SettingManager;
import com.dravetec.master.module.setting.bean.SettingData;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private int remind() {
        NotificationHelper.INSTANCE.checkNotification(app);
        // size() is the running total, so each assert compares against the count before it.
        return shadowOf(app.getSystemService(NotificationManager.class)).size();
    }

    @Test
    public void noonOnceAndEveningOnlyWhenTheAppWasNotOpenedToday() {
        SettingData setting = SettingManager.INSTANCE.getSettingData();
        long hour = 3600_000L;
        AppHost.setClock(12, 0);
        setting.setAlarmSwitch(false);
        assertEquals(0, remind());
        setting.setAlarmSwitch(true);
        AppHost.setClock(13, 0);
        assertEquals(0, remind());
        AppHost.setClock(12, 0);
        assertEquals(1, remind());
        assertEquals(1, remind());

        AppHost.setClock(20, 0);
        // At 20:00, a reminder 3 h 59 min ago with the app unopened for a day adds nothing. A
        // reminder 8 h ago with the app opened just now adds nothing either. Only the case with
        // the app unopened and the last reminder 8 h back adds the second one.
        setting.setLastOpenAppTime(System.currentTimeMillis() - 24 * hour);
        setting.setLastNotificationTime(System.currentTimeMillis() - 4 * hour + 60_000L);
        assertEquals(1, remind());
        setting.setLastNotificationTime(System.currentTimeMillis() - 8 * hour);
        setting.setLastOpenAppTime(System.currentTimeMillis());
        assertEquals(1, remind());
        setting.setLastOpenAppTime(System.currentTimeMillis() - 24 * hour);
        assertEquals(2, remind());
    }
}
