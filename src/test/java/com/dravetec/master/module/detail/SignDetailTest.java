/*
 * Walks a square row through to the item's strategy page. A row without a description only shows a
 * toast, while one with a description opens SignDetailActivity, whose WebView shows the
 * description as HTML. The action button first adds the item, then starts it through the launcher
 * shortcut registered beforehand. Afterwards the main screen's list is searched for the item.
 */
package com.dravetec.master.module.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.sign.adapter.SignItemAdapter;
import app.sign.core.module.home.adapter.SignItemBinder;
import com.dravetec.master.R;
import com.dravetec.master.module.main.MainActivity;
import com.dravetec.master.module.square.SignSquareActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The sign item's strategy page, opened from the square. */
@RunWith(RobolectricTestRunner.class)
public class SignDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void squareRowShowsStrategyThenAddsAndStartsTheItem() throws Exception {
        AppHost.backend();
        // Registers a launcher shortcut so that starting the item can resolve to an intent
        // carrying its shortcut id.
        AppHost.launcherShortcut("肯德基", "#Intent;action=com.tencent.mm.action.BIZSHORTCUT;S.shortcut_id=gh_kfc;end");
        SignSquareActivity square = AppHost.launch(new Intent(app, SignSquareActivity.class));
        RecyclerView list = square.findViewById(R.id.flowRecyclerView);
        // The adapter holds more than one item only once the square's data has loaded.
        AppHost.waitFor(5000, () -> list.getAdapter().getItemCount() > 1);

        AppHost.row(list, SignItemAdapter.SignItemViewHolder.class, "京东金融领钢镚").itemView.performClick(); // no description
        assertEquals("暂无签到攻略", ShadowToast.getTextOfLatestToast());
        // No activity starts within 500 ms, so the toast is the only response.
        assertNull(AppHost.nextStarted(500));

        AppHost.row(list, SignItemAdapter.SignItemViewHolder.class, "肯德基公众号签到").itemView.performClick(); // 公众号, with a description
        SignDetailActivity detail = AppHost.launch(AppHost.nextStarted(2000));
        String page = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<h2>签到步骤</h2>") && page.contains("<li>打开微信</li>"));
        TextView button = detail.findViewById(R.id.actionButton);
        assertEquals("收藏", button.getText().toString());
        button.performClick();
        // After the first click the item is added, so the same button now starts it.
        assertEquals("去签到", button.getText().toString());
        button.performClick();
        assertEquals("gh_kfc", AppHost.nextStarted(2000).getStringExtra("LauncherUI.Shortcut.Username"));

        MainActivity main = AppHost.launch(new Intent(app, MainActivity.class));
        AppHost.row(main.findViewById(R.id.recyclerView), SignItemBinder.SignItemViewHolder.class, "肯德基公众号签到");
    }
}
