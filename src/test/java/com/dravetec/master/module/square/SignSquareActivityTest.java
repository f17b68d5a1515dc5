/*
 * Tests the sign square against the backend's SignItem rows: adding and opening items from the
 * first-open flow, paging by scroll, title search, category tabs, and the native ad row's view
 * handling. The helpers compare what the list fragment's adapter holds with titles filtered from
 * the server rows in served order. On the adapter side only SignItem entries count, so the footer
 * and ads are skipped. Tests wait on the flowRecyclerView adapter's item count, where a full page
 * of 20 plus the load-more footer gives 21.
 */
package com.dravetec.master.module.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.client.core.view.widget.adapter.FlowAdapter;
import app.setting.SettingManager;
import app.sign.adapter.NativeAdAdapter;
import com.dravetec.master.R;
import com.dravetec.master.bean.SignItem;
import com.dravetec.master.module.main.MainActivity;
import com.dravetec.master.view.binder.LoadMoreViewBinder;
import com.google.gson.JsonObject;
import com.jalnotra.open.NativeAd;
import host.AppHost;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignSquareActivityTest {

    /** From the main screen's first open into the square, add items, tap rows, back. */
    @Test
    public void addsItemsFromTheSquareAndOpensTheirPages() throws Exception {
        AppHost.backend();
        // On a first open MainActivity starts the square by itself, and next() picks up that
        // intent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SignSquareActivity square = AppHost.launch(next(SignSquareActivity.class.getName()));
        // Stopping main leaves it in the background while the square is on top, as after a real
        // start.
        main.pause().stop();
        RecyclerView list = waitForRows(square, 21);
        // The server's count before the tap; the wait below passes only once it has risen by
        // exactly one.
        int added = rows().get(0).get("totalAdd").getAsInt();
        row(list, 0).findViewById(R.id.actionButton).performClick();   // 支付宝天天领红包: add
        assertTrue(AppHost.waitFor(5000, () -> rows().get(0).get("totalAdd").getAsInt() == added + 1));
        // Now that the item is added, a second tap on the same button starts the item's app by
        // package.
        row(list, 0).findViewById(R.id.actionButton).performClick();   // added: starts it
        assertEquals("com.eg.android.AlipayGphone", AppHost.nextStarted(5000).getPackage());
        // Tapping the row body, rather than its button, opens the detail screen.
        row(list, 0).performClick();
        next("com.dravetec.master.module.detail.SignDetailActivity");
        row(list, 2).performClick();                                   // 京东金融: no description
        assertEquals("暂无签到攻略", ShadowToast.getTextOfLatestToast());
        square.findViewById(R.id.reportButton).performClick();
        next("com.dravetec.master.module.report.ReportActivity");

        square.findViewById(R.id.otherContainer).performClick();
        list = waitForRows(square, 7);
        assertEquals("钉钉上班打卡", titles(square).get(0));
        row(list, 0).performClick();
        // For this item both the row and its button open the same settings screen.
        next("com.dravetec.master.module.ding.DingDingSettingActivity");
        row(list, 0).findViewById(R.id.actionButton).performClick();
        next("com.dravetec.master.module.ding.DingDingSettingActivity");

        square.findViewById(R.id.backImageView).performClick();
        assertTrue(square.isFinishing());
        // After going back, the resumed main list must hold both items added in this test, in this
        // order.
        main.restart().resume();
        RecyclerView mainList = main.get().findViewById(R.id.recyclerView);
        assertEquals(List.of("钉钉上班打卡", "支付宝天天领红包"), titles(((FlowAdapter) mainList.getAdapter()).getItems()));
    }

    /** Pages of 20 by idx with the footer last, until a page comes back empty; native ads on. */
    @Test
    public void loadsTheNextPageOnScrollToTheEnd() throws Exception {
        // Native ads are on for this test; titles() skips non-SignItem entries, so ad rows do not
        // disturb the title comparisons.
        SettingManager.INSTANCE.getSettingData().setNativeAdSwitch(1);
        SignSquareActivity square = open();
        RecyclerView list = waitForRows(square, 21);
        // The first page is exactly the server rows with idx up to 200, in served order.
        assertEquals(backendTitles(row -> row.get("idx").getAsInt() <= 200), titles(square));
        // Position 20 is the footer item that follows the first 20 entries.
        assertTrue(square.getListFragment().getMAdapter().getItems().get(20) instanceof LoadMoreViewBinder.LoadMoreItem);
        scrollToEnd(list);
        waitForRows(square, 31);
        // After the second page every server row is listed.
        assertEquals(backendTitles(row -> true), titles(square));
        // The next page comes back empty, so the footer switches to its no-more text and the count
        // stays at 31.
        scrollToEnd(list);
        assertTrue(AppHost.waitFor(5000, () -> "没有更多了".equals(footerText(list))));
        assertEquals(31, list.getAdapter().getItemCount());
        SettingManager.INSTANCE.getSettingData().setNativeAdSwitch(0);
    }

    /** Search by title (button and keyboard), its paging, no match, and clearing the text. */
    @Test
    public void searchesByTitle() throws Exception {
        SignSquareActivity square = open();
        waitForRows(square, 21);
        EditText field = square.findViewById(R.id.searchTextView);
        field.setText("支付宝");
        square.findViewById(R.id.searchButton).performClick();
        waitForRows(square, 1);
        assertEquals(List.of("支付宝天天领红包"), titles(square));
        field.setText("领");
        // IME_ACTION_SEARCH simulates the keyboard's search key, which must search just as the
        // button does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The 11 items are the matches plus the footer, under one page, so the scroll that follows
        // finds nothing more.
        RecyclerView list = waitForRows(square, 11);
        assertEquals(backendTitles(row -> row.get("title").getAsString().contains("领")), titles(square));
        scrollToEnd(list);
        assertTrue(AppHost.waitFor(5000, () -> "没有更多了".equals(footerText(list))));
        assertEquals(11, list.getAdapter().getItemCount());
        field.setText("没有这一项");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No match shows the empty toast instead of changing the list.
        assertTrue(AppHost.waitFor(5000, () -> "暂无新任务".equals(ShadowToast.getTextOfLatestToast())));
        // Clearing the text restores the full first page without pressing search.
        field.setText("");
        waitForRows(square, 21);
    }

    /** Each category tab lists just its category; 全部 lists everything again. */
    @Test
    public void filtersByCategoryTabs() throws Exception {
        SignSquareActivity square = open();
        waitForRows(square, 21);
        // Tabs and categories are paired by index.
        int[] tabs = {R.id.cashContainer, R.id.ticketContainer, R.id.giftContainer, R.id.otherContainer};
        String[] categories = {"现金", "优惠券", "礼品/会员", "其他"};
        for (int i = 0; i < tabs.length; i++) {
            String category = categories[i];
            List<String> expected = backendTitles(row -> row.get("category").getAsString().equals(category));
            square.findViewById(tabs[i]).performClick();
            // The wait checks the titles themselves, since each category has a different size; the
            // category string names the failing tab.
            assertTrue(category, AppHost.waitFor(5000, () -> expected.equals(titles(square))));
        }
        square.findViewById(R.id.allContainer).performClick();
        waitForRows(square, 21);
    }

    private static SignSquareActivity open() throws Exception {
        AppHost.backend();
        return AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SignSquareActivity.class));
    }

    private static List<String> titles(SignSquareActivity square) {
        return titles(square.getListFragment().getMAdapter().getItems());
    }

    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof SignItem) titles.add(((SignItem) item).getTitle());
        }
        return titles;
    }

    /**
     * Keeps the served order, so the comparison also checks the list order.
     */
    private static List<String> backendTitles(Predicate<JsonObject> filter) {
        List<String> titles = new ArrayList<>();
        for (JsonObject row : rows()) {
            if (filter.test(row)) titles.add(row.get("title").getAsString());
        }
        return titles;
    }

    private static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling the main looper for 3 s lets the smooth scroll finish and the load-more request
        // fire.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    private static String footerText(RecyclerView list) {
        // The footer sits at the last adapter position; if it is not laid out the method returns
        // null, and waitFor keeps polling.
        View footer = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        return footer == null ? null : ((TextView) footer.findViewById(R.id.loadErrorTextView)).getText().toString();
    }

    /** A native ad row holds one ad view, when its holder is bound again and when the ad moves on. */
    @Test
    public void nativeAdRowHoldsOneAdView() {
        // The same ad is bound twice to one holder and then to a second holder, and a new ad then
        // goes to the first. The first row must end with exactly one child, and the shared ad view
        // must belong to the holder that bound it last.
        NativeAdAdapter adapter = new NativeAdAdapter();
        NativeAdAdapter.NativeAdViewHolder first = adapter.new NativeAdViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        NativeAdAdapter.NativeAdViewHolder second = adapter.new NativeAdViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        NativeAd ad = new NativeAd(new View(RuntimeEnvironment.getApplication()));
        first.bindData(ad);
        first.bindData(ad);
        second.bindData(ad);
        first.bindData(new NativeAd(new View(RuntimeEnvironment.getApplication())));
        assertEquals(1, ((FrameLayout) first.itemView).getChildCount());
        assertSame(second.itemView, ad.getNativeView().getParent());
    }

    private static Intent next(String activity) {
        Intent intent = AppHost.nextStarted(5000);
        // Fails at once if the next started intent names any other activity.
        assertEquals(activity, intent.getComponent().getClassName());
        return intent;
    }

    private static List<JsonObject> rows() {
        try {
            // backend() can throw IOException, and wrapping it lets rows() be called inside
            // lambdas such as Predicate filters and waitFor conditions.
            return AppHost.backend().rows("SignItem");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static RecyclerView waitForRows(SignSquareActivity square, int count) {
        RecyclerView list = square.findViewById(R.id.flowRecyclerView);
        assertTrue(AppHost.waitFor(5000, () -> list.getAdapter().getItemCount() == count));
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling for 100 ms lays the row out; without it
        // findViewHolderForAdapterPosition can return null for off-screen positions.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
