/*
 * Checks the DingTalk sign reminder end to end on Robolectric. A reminder set five minutes after
 * the host clock must bring up the DingDingOpenActivity prompt and two notifications, and only
 * once. The sign broadcast must wait until the screen comes on, and the prompt's button must open
 * DingTalk's home link. A media-mounted broadcast must then start the stopped service again.
 * Started activities are read through AppHost, which runs the main looper in real time.
 */
package com.dravetec.master.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.PowerManager;
import app.sign.schedule.SignCheckConsumer;
import com.dravetec.master.R;
import com.dravetec.master.module.ding.DingDingOpenActivity;
import com.dravetec.master.module.ding.bean.DingDingNotice;
import host.AppHost;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SignMasterServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Titles of every notification the shadow NotificationManager holds, with untitled ones
     * dropped and the rest sorted, so the assertions do not depend on the order the service posts
     * them in.
     */
    private List<String> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .map(n -> n.extras.getString(Notification.EXTRA_TITLE)).filter(t -> t != null).sorted().collect(Collectors.toList());
    }

    @Test
    public void minuteCheckRemindsOnceAndThePromptStartsDingTalk() throws Exception {
        AppHost.setClock(12, 0);
        DingDingNotice notice = new DingDingNotice();
        notice.setEnabled(true);
        notice.setSaturday(true);
        notice.setSunday(true);
        notice.setOnWorkHour(12);
        notice.setOnWorkMinute(5);
        notice.saveOrUpdate();
        // The service is built from the intent the app used to start it, then created and given
        // one start command, so it runs with exactly what the app sent.
        ServiceController<SignMasterService> service = Robolectric
                .buildService(SignMasterService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Intent prompt = AppHost.nextStarted(5000);
        assertEquals(DingDingOpenActivity.class.getName(), prompt.getComponent().getClassName());
        // The notifications may trail the prompt, so the looper is run until both are posted or 2
        // s pass.
        AppHost.waitFor(2000, () -> posted().size() == 2);
        assertEquals(List.of("签到提醒", "钉钉打卡提醒"), posted());

        // A second minute check at the same wall clock must not remind again: no prompt within 500
        // ms and still two notifications.
        new SignCheckConsumer(service.get()).accept(1L);
        assertNull(AppHost.nextStarted(500));
        assertEquals(2, posted().size());

        PowerManager power = app.getSystemService(PowerManager.class);
        // While the screen is off the sign broadcast must start nothing; once it is interactive,
        // ACTION_SCREEN_ON must bring the prompt that was held back.
        shadowOf(power).setIsInteractive(false);
        app.sendBroadcast(new Intent("action_ding_ding_sign"));
        assertNull(AppHost.nextStarted(500));
        shadowOf(power).setIsInteractive(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        prompt = AppHost.nextStarted(2000);
        assertEquals(DingDingOpenActivity.class.getName(), prompt.getComponent().getClassName());

        PackageInfo dingTalk = new PackageInfo();
        dingTalk.packageName = "com.alibaba.android.rimet";
        shadowOf(app.getPackageManager()).installPackage(dingTalk);
        DingDingOpenActivity open = AppHost.launch(prompt);
        open.findViewById(R.id.actionButton).performClick();
        assertEquals("dingtalk://qr.dingtalk.com/ding/home.html", AppHost.nextStarted(500).getDataString());
        assertTrue(open.isFinishing());
        service.destroy();

        // The service was destroyed above; clearing the recorded service starts makes sure the
        // start read below comes from the receiver.
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED)); // the receiver starts a stopped service again
        AppHost.idle(500);
        assertEquals(SignMasterService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
