/*
 * Runs the main screen against the backend's SignItem, Setting, Notice and Banner rows. Before
 * each test, the three tables that tests change are restored from copies taken on the first run,
 * and the shared SettingData is reset so that refresh and update prompts behave the same in every
 * test. Tests launch activities through AppHost and wait for asynchronous loading with waitFor.
 * They read the UI through row(), text(), title() and prompt(), and check each click by the next
 * started intent.
 */
package com.dravetec.master.module.main;

import static host.AppHost.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.banner.adapter.BannerAdapter;
import app.ui.banner.adapter.RecommendAdapter;
import app.setting.SettingManager;
import app.sign.repo.BannerRepository;
import app.sign.repo.SignItemRepository;
import com.dravetec.master.R;
import com.dravetec.master.module.main.bean.MainBannerBean;
import com.dravetec.master.module.message.bean.NoticeData;
import com.dravetec.master.module.setting.bean.SettingData;
import com.dravetec.master.view.widget.banner.BannerView;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The main screen with the backend stand-in's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainActivityTest {
    /**
     * This map is static, so it is shared across test instances: the first setUp stores each
     * table's original rows and later runs restore from them.
     */
    private static final Map<String, List<JsonObject>> SAVED = new HashMap<>();
    private final Application app = RuntimeEnvironment.getApplication();

    /** The stand-in's rows and the app's singletons outlive a test method: put them back. */
    @Before
    public void setUp() throws Exception {
        for (String table : new String[]{"SignItem", "Setting", "Notice"}) {
            List<JsonObject> rows = backend().rows(table);
            // putIfAbsent keeps the first snapshot, so later setUps never overwrite it with rows
            // an earlier test changed.
            SAVED.putIfAbsent(table, new ArrayList<>(rows));
            rows.clear();
            // Deep copies, so edits a test makes to a row never reach the snapshot.
            SAVED.get(table).forEach(row -> rows.add(row.deepCopy()));
        }
        // refreshTime 0 makes the next start ask the server, and ignoreVersion -1 ignores no
        // version. minVersionCode 8 keeps the update optional until a test raises the server's
        // value.
        SettingData setting = SettingManager.INSTANCE.getSettingData();
        setting.setFirstOpen(false);
        setting.setRefreshTime(0);
        setting.setIgnoreVersion(-1);
        setting.setMinVersionCode(8);
        // Reloads the repository's cache from this test's database, since the singleton outlives
        // it.
        SignItemRepository.INSTANCE.loadCache();
    }

    @Test
    public void mainScreenShowsTheServersDataAndItsButtonsWork() throws Exception {
        addFromSquare(0); // 支付宝天天领红包, an "intent" item
        addFromSquare(2); // 京东金融领钢镚
        // Starting from SplashActivity, named by string, follows the real start path; it must
        // start MainActivity within 5 s.
        launch(new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(app, "com.dravetec.master.module.splash.SplashActivity")));
        MainActivity main = launch(nextStarted(5000));
        // The four checks come from separate loads, so the test waits until each has appeared.
        assertTrue(waitFor(5000, () -> prompt() != null && row(main, "支付宝天天领红包") != null
                && main.findViewById(R.id.noticeContainer).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.messageRedDot).getVisibility() == View.VISIBLE));

        BannerView banner = main.findViewById(R.id.bannerView);
        View page = banner.findViewById(R.id.id_real_item_view);
        // The pager's adapter position modulo 3, the number of top banners, gives the banner row
        // on screen.
        int index = banner.getMPagerViewInstance().getChildAdapterPosition((View) page.getParent()) % 3;
        page.performClick();
        Intent link = nextStarted(1000);
        assertEquals(backend().rows("Banner").get(index).get("url").getAsString(), link.getDataString());
        // The banner's link must resolve to BrowserActivity.
        assertEquals("com.dravetec.master.view.BrowserActivity", app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        RecyclerView cards = ((View) banner.getParent()).findViewById(R.id.recyclerView);
        cards.getChildAt(0).performClick();
        assertEquals("alipays://platformapi/startapp?appId=20000160", nextStarted(1000).getDataString());

        assertEquals(View.GONE, main.findViewById(R.id.promptView).getVisibility());
        row(main, "支付宝天天领红包").findViewById(R.id.actionButton).performClick();
        assertEquals("com.eg.android.AlipayGphone", nextStarted(2000).getPackage());
        JsonObject alipay = backend().rows("SignItem").get(0);
        // Starting the item also raises its totalSign on the server to 8831, which may land after
        // the click returns.
        assertTrue(waitFor(5000, () -> alipay.get("totalSign").getAsInt() == 8831));
        row(main, "京东金融领钢镚").findViewById(R.id.cancelButton).performClick();
        // Cancel removes only that item's row; the other stays.
        assertTrue(waitFor(2000, () -> row(main, "京东金融领钢镚") == null && row(main, "支付宝天天领红包") != null));

        assertEquals("签到广场上新了 30 个签到项目，快去添加吧！", text(main.findViewById(R.id.noticeTextView)));
        main.findViewById(R.id.noticeContainer).performClick();
        Intent notice = nextStarted(1000);
        assertEquals(Intent.ACTION_VIEW + " https://www.example.com/notice.html", notice.getAction() + " " + notice.getDataString());
        main.findViewById(R.id.noticeCloseButton).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.noticeContainer).getVisibility());

        // The update prompt opened during start still shows after the other clicks.
        assertTrue(prompt().isShowing());
        assertEquals("检测到新版本:v1.1.0", title(prompt()));
        prompt().getContentView().findViewById(R.id.confirm).performClick();
        assertEquals("https://www.example.com/download/sign-v1.1.0.apk", nextStarted(1000).getDataString());

        // Each of the three buttons must start its screen; the class names are built from the
        // module package.
        int[] buttons = {R.id.squareButton, R.id.settingButton, R.id.messageButton};
        String[] screens = {"square.SignSquareActivity", "setting.SettingActivity", "message.MessageListActivity"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals("com.dravetec.master.module." + screens[i], nextStarted(1000).getComponent().getClassName());
        }
    }

    @Test
    public void refreshWithin20MinutesMakesNoServerCall() throws Exception {
        addFromSquare(0);
        MainActivity main = open();
        assertTrue(waitFor(5000, () -> row(main, "支付宝天天领红包") != null));
        // Lets the first load settle before the first refresh click.
        idle(1000);
        JsonObject alipay = backend().rows("SignItem").get(0);
        alipay.addProperty("title", "第一次刷新");
        main.findViewById(R.id.refreshButton).performClick();
        assertTrue(waitFor(5000, () -> row(main, "第一次刷新") != null));
        alipay.addProperty("title", "第二次刷新");
        // A second refresh inside 20 minutes only shows a toast, and the row keeps the first new
        // title.
        int toasts = ShadowToast.shownToastCount();
        main.findViewById(R.id.refreshButton).performClick();
        assertTrue(waitFor(5000, () -> ShadowToast.shownToastCount() > toasts));
        assertNotNull(row(main, "第一次刷新"));
        // Moving the last refresh time back 20 minutes and one second makes the next click fetch
        // again.
        main.setMLastRefreshTime(System.currentTimeMillis() - 20 * 60 * 1000 - 1000);
        main.findViewById(R.id.refreshButton).performClick();
        assertTrue(waitFor(5000, () -> row(main, "第二次刷新") != null));
    }

    /** The banner section bound again shows what the new data has: a hidden half comes back, a stale tag goes. */
    @Test
    public void bannerSectionShowsTheDataItIsBoundTo() throws Exception {
        MainActivity main = open();
        assertTrue(waitFor(5000, () -> main.findViewById(R.id.bannerView) != null));
        View section = (View) main.findViewById(R.id.bannerView).getParent();
        // The section is the BannerView's parent, and its holder is taken from the main list.
        BannerAdapter.BannerViewHolder holder = (BannerAdapter.BannerViewHolder) ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildViewHolder(section);
        MainBannerBean full = BannerRepository.INSTANCE.getBannerItem();
        MainBannerBean topOnly = new MainBannerBean();
        topOnly.getTopBannerList().addAll(full.getTopBannerList());
        MainBannerBean recommendOnly = new MainBannerBean();
        recommendOnly.getRecommendBannerList().addAll(full.getRecommendBannerList());
        // Binds recommend-only, then top-only, then full: each half is hidden in one of the first
        // binds, so the final bind must show both again.
        holder.bindData(recommendOnly);
        holder.bindData(topOnly);
        holder.bindData(full);
        RecyclerView cards = section.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, section.findViewById(R.id.bannerView).getVisibility());
        assertEquals(View.VISIBLE, cards.getVisibility());

        idle(500);
        RecommendAdapter.RecommendViewHolder card = (RecommendAdapter.RecommendViewHolder) cards.getChildViewHolder(cards.getChildAt(0));
        assertEquals("热门", text(card.itemView.findViewById(R.id.iconTagTextView)));
        // Binding the same holder to an item with no tag must clear the tag left from the earlier
        // item.
        card.bindData(full.getRecommendBannerList().get(2)); // 大会员签到攻略: no tag
        assertEquals("", text(card.itemView.findViewById(R.id.iconTagTextView)));
    }

    @Test
    public void noticeShowsOnlyWhileLiveAndNotClosed() throws Exception {
        MainActivity main = open();
        assertTrue(waitFor(5000, () -> main.findViewById(R.id.noticeContainer).getVisibility() == View.VISIBLE));
        // Closing the notice is remembered, so a new main screen keeps it hidden.
        main.findViewById(R.id.noticeCloseButton).performClick();
        MainActivity later = open();
        idle(2000);
        assertEquals(View.GONE, later.findViewById(R.id.noticeContainer).getVisibility());

        JsonObject notice = backend().rows("Notice").get(0);
        notice.addProperty("content", "已过期的公告");
        notice.addProperty("endTime", System.currentTimeMillis() - 1000);
        MainActivity expired = open();
        // Waits until the expired notice has been stored, so the hidden container reflects it and
        // not an older load.
        assertTrue(waitFor(5000, () -> "已过期的公告".equals(LitePal.findFirst(NoticeData.class, false).getContent())));
        idle(500);
        assertEquals(View.GONE, expired.findViewById(R.id.noticeContainer).getVisibility());

        notice.addProperty("content", "新公告");
        // A live notice with new content shows again, although an earlier one was closed.
        notice.addProperty("endTime", System.currentTimeMillis() + 60000);
        MainActivity next = open();
        assertTrue(waitFor(5000, () -> next.findViewById(R.id.noticeContainer).getVisibility() == View.VISIBLE));
        assertEquals("新公告", text(next.findViewById(R.id.noticeTextView)));
    }

    @Test
    public void updatePromptCanBeIgnoredUnlessForced() throws Exception {
        open();
        assertTrue(waitFor(5000, () -> prompt() != null));
        PopupWindow update = prompt();
        // After cancelling the optional update and starting again, no new prompt appears: the
        // latest popup is still the same one.
        update.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(update.isShowing());
        SettingManager.INSTANCE.getSettingData().setRefreshTime(0); // six hours on
        open();
        idle(2000);
        assertSame(update, prompt());

        // Raising minVersionCode to 9 on the server makes the update forced.
        backend().rows("Setting").get(0).addProperty("minVersionCode", 9);
        SettingManager.INSTANCE.getSettingData().setRefreshTime(0);
        MainActivity main = open();
        assertTrue(waitFor(5000, () -> prompt() != update));
        PopupWindow forced = prompt();
        assertEquals("当前版本已不可用", title(forced));
        forced.getContentView().findViewById(R.id.cancel).performClick();
        // Cancelling a forced update finishes the activity while the prompt stays shown.
        assertTrue(main.isFinishing() && forced.isShowing());
        open(); // the next start asks again at once
        assertTrue(waitFor(5000, () -> prompt() != forced));
        assertEquals("当前版本已不可用", title(prompt()));
    }

    /** Adds the square's n-th item to my list, as the square's add button does. */
    private static void addFromSquare(int n) {
        // Takes the item from the square's first page, in the order the square shows it.
        SignItemRepository.INSTANCE.addSignItem(SignItemRepository.INSTANCE.getSignItems(0).blockingFirst().get(n));
    }

    private MainActivity open() throws Exception {
        return launch(new Intent(app, MainActivity.class));
    }

    private PopupWindow prompt() {
        // The most recent popup window anywhere in the app, which is how the update prompt is
        // found.
        return Shadows.shadowOf(app).getLatestPopupWindow();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String title(PopupWindow prompt) {
        return text(prompt.getContentView().findViewById(R.id.titleTextView));
    }

    /** The sign item row showing this title, or null. */
    private static View row(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only item rows have an actionButton, so rows without one, such as the banner
            // section, are skipped.
            if (row.findViewById(R.id.actionButton) != null && title.equals(text(row.findViewById(R.id.titleTextView)))) return row;
        }
        return null;
    }
}
