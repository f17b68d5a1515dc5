/*
 * Tests SignChecker.checkSign under a fixed clock. Each case stores a DingDingNotice and counts
 * the action_ding_ding_sign broadcasts that one check sends, tracing the on-work and off-work
 * windows and the once-a-day rule.
 */
package app.ding.sign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import com.dravetec.master.module.ding.bean.DingDingNotice;
import host.AppHost;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignCheckerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** When both reminders last fired: yesterday, unless a test clears it. */
    private long last = System.currentTimeMillis() - 24 * 3600_000L;

    /** Stores a reminder (times in minutes of the day), runs one check; returns the broadcasts it sent. */
    private int check(boolean enabled, boolean today, boolean others, int onWork, int offWork) {
        // Today's weekday comes from the clock, so only today's flag takes the today argument and
        // the other six take others.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        DingDingNotice notice = new DingDingNotice();
        notice.setEnabled(enabled);
        notice.setSunday(day == Calendar.SUNDAY ? today : others);
        notice.setMonday(day == Calendar.MONDAY ? today : others);
        notice.setTuesday(day == Calendar.TUESDAY ? today : others);
        notice.setWednesday(day == Calendar.WEDNESDAY ? today : others);
        notice.setThursday(day == Calendar.THURSDAY ? today : others);
        notice.setFriday(day == Calendar.FRIDAY ? today : others);
        notice.setSaturday(day == Calendar.SATURDAY ? today : others);
        // Minutes of the day are split into hour and minute, e.g. 10 * 60 + 5 = 605 gives 10:05.
        notice.setOnWorkHour(onWork / 60);
        notice.setOnWorkMinute(onWork % 60);
        notice.setOffWorkHour(offWork / 60);
        notice.setOffWorkMinute(offWork % 60);
        notice.setLastOnWork(last);
        notice.setLastOffWork(last);
        notice.saveOrUpdate();
        return checkAgain();
    }

    private int checkAgain() {
        // The shadow's broadcast list only grows, so the difference is what this one check sent.
        int before = sent();
        SignChecker.INSTANCE.checkSign(app);
        return sent() - before;
    }

    private int sent() {
        return (int) shadowOf(app).getBroadcastIntents().stream().filter(i -> "action_ding_ding_sign".equals(i.getAction())).count();
    }

    @Test
    public void onWorkWindowIsFifteenMinutesEitherSideOnceADay() {
        AppHost.setClock(10, 0);
        // At a clock of 10:00, a disabled notice and a notice with today off both send nothing,
        // even though 10:05 is only 5 minutes away.
        assertEquals(0, check(false, true, true, 10 * 60 + 5, 23 * 60));
        assertEquals(0, check(true, false, true, 10 * 60 + 5, 23 * 60));
        // 10:16 and 9:44 lie 16 minutes out and send nothing; 9:46 and 10:14 lie 14 minutes in and
        // send one each.
        assertEquals(0, check(true, true, false, 10 * 60 + 16, 23 * 60));
        assertEquals(0, check(true, true, false, 9 * 60 + 44, 23 * 60));
        assertEquals(1, check(true, true, false, 9 * 60 + 46, 23 * 60));
        assertEquals(1, check(true, true, false, 10 * 60 + 14, 23 * 60));
        // Right after a send, a second check stays silent.
        assertEquals(0, checkAgain());
    }

    @Test
    public void offWorkWindowIsTheHourAfterOnceADay() {
        AppHost.setClock(18, 30);
        // At a clock of 18:30, off-work 18:31 is still ahead and 17:29 is 61 minutes past, so
        // neither sends. 17:31 at 59 minutes past and 18:30 at 0 minutes past each send one.
        assertEquals(0, check(true, true, false, 9 * 60, 18 * 60 + 31));
        assertEquals(0, check(true, true, false, 9 * 60, 17 * 60 + 29));
        assertEquals(1, check(true, true, false, 9 * 60, 17 * 60 + 31));
        assertEquals(1, check(true, true, false, 9 * 60, 18 * 60 + 30));
        assertEquals(0, checkAgain());
        last = 0;
        // With last cleared to 0 and off-work 20 minutes past, the test expects no broadcast and
        // then reads the text of the newest posted notification.
        assertEquals(0, check(true, true, false, 9 * 60, 18 * 60 + 10));
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals("下班啦，别忘记打卡哦！", posted.get(posted.size() - 1).extras.getString(Notification.EXTRA_TEXT));
    }
}
