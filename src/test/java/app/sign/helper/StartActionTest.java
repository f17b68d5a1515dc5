/*
 * Robolectric tests that add server sign items to the user's list, open MainActivity and tap each
 * row's sign button. They check the Intent started for each sign type, the clipboard text, the
 * toasts for a missing app or an unknown type, and the totalSign count the backend keeps. Fake
 * apps are installed through the package manager shadow, and the backend's rows are read and
 * edited directly.
 */
package app.sign.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import app.main.message.ShortListObservable;
import app.sign.core.module.home.adapter.SignItemBinder;
import app.sign.repo.SignItemRepository;
import backend.BackendServer;
import com.dravetec.master.R;
import com.dravetec.master.bean.SignItem;
import com.dravetec.master.module.main.MainActivity;
import host.AppHost;
import io.reactivex.Observable;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starting my sign items from the main list, by each sign type. */
@RunWith(RobolectricTestRunner.class)
public class StartActionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The backend handle is kept so tests can edit SignItem rows and read totalSign back.
        backend = AppHost.backend();
    }

    @Test
    public void signFromMainListStartsTheAppAndCountsTheSign() throws Exception {
        // Installed before the list opens, so the launcher lookup for this package resolves.
        install("com.eg.android.AlipayGphone");
        MainActivity main = mainWith(1); // 支付宝天天领红包, intent
        tapSign(main, "支付宝天天领红包");
        Intent started = AppHost.nextStarted(2000);
        assertEquals("alipays", started.getScheme());
        assertEquals("com.eg.android.AlipayGphone", started.getPackage());
        // The count may land after the tap, so waitFor polls until uid 1's totalSign reads 8831.
        assertEquals(true, AppHost.waitFor(3000, () -> totalSign(1) == 8831));
    }

    @Test
    public void eachSignTypeStartsItsTarget() throws Exception {
        for (String pkg : new String[] {"com.sankuai.meituan", "com.jd.jrapp", "com.taobao.taobao", "com.alibaba.android.rimet", "com.tencent.mm"}) {
            install(pkg);
        }
        // A launcher shortcut given as an Intent URI with an action and a shortcut_id extra; the
        // item with uid 5 starts this shortcut instead of an app.
        AppHost.launcherShortcut("招商银行信用卡", "#Intent;action=com.tencent.mm.action.BIZSHORTCUT;S.shortcut_id=gh_cmb;end");
        // Rows are found by title when tapped, so the order of the uids does not matter.
        MainActivity main = mainWith(6, 3, 2, 5, 8, 4);

        tapSign(main, "美团天天赚钱"); // 组件
        assertEquals("com.sankuai.meituan.activity.MainActivity", AppHost.nextStarted(2000).getComponent().getClassName());
        tapSign(main, "京东金融领钢镚"); // APP
        assertEquals("openjdjrapp://com.jd.jrapp/sign/home", AppHost.nextStarted(2000).getDataString());
        tapSign(main, "淘宝每日签到领现金"); // 口令
        assertEquals("com.taobao.taobao", AppHost.nextStarted(2000).getComponent().getPackageName());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("￥Qd8xTb2k￥ 复制这段话打开淘宝，每天签到领现金", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tapSign(main, "招商银行信用卡签到"); // 公众号
        Intent shortcut = AppHost.nextStarted(2000);
        assertEquals("com.tencent.mm.action.BIZSHORTCUT", shortcut.getAction());
        // The shortcut_id from the URI comes back under the LauncherUI.Shortcut.Username extra.
        assertEquals("gh_cmb", shortcut.getStringExtra("LauncherUI.Shortcut.Username"));
        tapSign(main, "钉钉上班打卡"); // 钉钉
        assertEquals("dingtalk://qr.dingtalk.com/ding/home.html", AppHost.nextStarted(2000).getDataString());
        tapSign(main, "拼多多小程序签到"); // 小程序
        assertEquals("com.tencent.mm.ui.LauncherUI", AppHost.nextStarted(2000).getComponent().getClassName());
    }

    @Test
    public void missingAppOrUnknownTypeStartsNothingAndCountsNothing() throws Exception {
        // the server has a sign type newer than this version knows
        backend.rows("SignItem").get(6).addProperty("signType", "网页"); // 快手极速版签到
        // Nothing is installed in this test, so uid 28's target app is absent; the row edited
        // above, at list position 6, is the one tapped by title below.
        MainActivity main = mainWith(7, 28); // 钉钉健康打卡: DingTalk is not installed

        tapSign(main, "钉钉健康打卡");
        assertEquals("请先安装钉钉", ShadowToast.getTextOfLatestToast());
        tapSign(main, "快手极速版签到");
        assertEquals("无法识别跳转链接，请更新版本", ShadowToast.getTextOfLatestToast());
        // Neither tap starts anything, and both totals stay at the backend's stored values.
        assertNull(AppHost.nextStarted(1000));
        assertEquals(2890, totalSign(28));
        assertEquals(3020, totalSign(7));
    }

    /** The shortcut sources end their streams: the list setup with true, a 公众号 with no shortcut with false. */
    @Test
    public void shortcutSourcesEndTheirStreams() throws Exception {
        // assertResult(true) means exactly one true item, followed by completion.
        Observable.unsafeCreate(new ShortListObservable(mainWith())).test().assertResult(true);
        SignItem item = SignItemRepository.INSTANCE.getSignItem(5).blockingFirst(); // 招商银行信用卡签到: no shortcut on the launcher
        // Emits false and completes when the launcher has no matching shortcut, and starts
        // nothing.
        AppLauncher.INSTANCE.startAction(app, item).test().assertResult(false);
        assertNull(AppHost.nextStarted(500));
    }

    /** Adds the server's items with these uids to my list, then opens the main screen. */
    private MainActivity mainWith(int... uids) throws Exception {
        for (int uid : uids) {
            // blockingFirst waits for the server item before it is added to the user's list.
            SignItemRepository.INSTANCE.addSignItem(SignItemRepository.INSTANCE.getSignItem(uid).blockingFirst());
        }
        return AppHost.launch(new Intent(app, MainActivity.class));
    }

    /** Taps the sign button of the main list's row that shows this title. */
    private static void tapSign(MainActivity main, String title) {
        AppHost.row(main.findViewById(R.id.recyclerView), SignItemBinder.SignItemViewHolder.class, title).getActionButton().performClick();
    }

    /** Installs an app with a launcher activity. */
    private void install(String pkg) {
        // A bare PackageInfo registers the package; the ResolveInfo answers the MAIN/LAUNCHER
        // intent for that package with an activity named pkg + .Launcher.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Launcher";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
    }

    private int totalSign(int uid) {
        // Reads the first row with this uid; get() throws NoSuchElementException when no such row
        // exists.
        return backend.rows("SignItem").stream().filter(r -> r.get("uid").getAsInt() == uid)
                .findFirst().get().get("totalSign").getAsInt();
    }
}
