/*
 * Covers DingDingSettingActivity, reached from the square's item with uid 8, and checks each
 * change against LitePal's DingDingNotice and SignItem rows. openFromSquare gives that item a
 * Markdown description, loads the square and clicks either the row or its add button; the started
 * intent is then launched by hand. The first test edits the switch, days and times, then
 * relaunches the same intent to see them shown again. The second test adds through the button and
 * removes through the favourite toggle.
 */
package com.dravetec.master.module.ding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.sign.adapter.SignItemAdapter;
import app.sign.repo.SignItemRepository;
import com.dravetec.master.R;
import com.dravetec.master.bean.SignItem;
import com.dravetec.master.module.ding.bean.DingDingNotice;
import com.dravetec.master.module.square.SignSquareActivity;
import com.dravetec.master.service.SignMasterService;
import com.google.gson.JsonObject;
import host.AppHost;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DingDingSettingActivityTest {

    /** Opens the square and clicks the DingDing item's row (or its add button); returns the intent it starts. */
    private static Intent openFromSquare(boolean addButton) throws Exception {
        for (JsonObject row : AppHost.backend().rows("SignItem")) {
            // The Markdown has a heading and bold text, so the page's rendering can be checked for
            // stripped marks and a StyleSpan.
            if (row.get("uid").getAsInt() == 8) row.addProperty("description", "## 打卡步骤\n**打开钉钉**点上班打卡");
        }
        SignItemRepository.INSTANCE.loadCache(); // the repository outlives each test's database
        SignSquareActivity square = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SignSquareActivity.class));
        RecyclerView list = square.findViewById(R.id.flowRecyclerView);
        // More than one entry means the item rows have arrived.
        AppHost.waitFor(10000, () -> list.getAdapter().getItemCount() > 1);
        View row = AppHost.row(list, SignItemAdapter.SignItemViewHolder.class, "钉钉上班打卡").itemView;
        (addButton ? row.findViewById(R.id.actionButton) : row).performClick();
        return AppHost.nextStarted(2000);
    }

    private static void pickTime(DingDingSettingActivity page, int viewId, int hour, int minute) {
        page.findViewById(viewId).performClick();
        // The time picker shows as a PopupWindow; the latest one is the one the click just opened.
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((NumberPicker) dialog.getContentView().findViewById(R.id.houtPicker)).setValue(hour);
        ((NumberPicker) dialog.getContentView().findViewById(R.id.minutePicker)).setValue(minute);
        dialog.getContentView().findViewById(R.id.confirmButton).performClick();
    }

    private static SignItem stored() {
        // Returns null when the item with uid 8 has not been stored, which the removal test relies
        // on.
        List<SignItem> items = LitePal.where("uid = ?", "8").find(SignItem.class, true);
        return items.isEmpty() ? null : items.get(0);
    }

    @Test
    public void rowOpensTheItemAndEveryChangeIsStoredAndShownAgain() throws Exception {
        // Both last-reminded times start at 1, so the later check that they sum to 0 shows the
        // settings change reset them.
        DingDingNotice reminded = new DingDingNotice();
        reminded.setLastOnWork(1L);
        reminded.setLastOffWork(1L);
        reminded.saveOrUpdate();
        Intent intent = openFromSquare(false);
        DingDingSettingActivity page = AppHost.launch(intent);
        assertEquals("钉钉上班打卡", ((TextView) page.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("到点提醒打开钉钉上班打卡", ((TextView) page.findViewById(R.id.summaryTextView)).getText().toString());
        assertEquals("未签到过", ((TextView) page.findViewById(R.id.countTextView)).getText().toString());
        TextView desc = page.findViewById(R.id.descTextView);
        AppHost.waitFor(5000, () -> desc.getText().length() > 0);
        assertTrue(desc.getText().toString().contains("打卡步骤") && !desc.getText().toString().contains("#") && !desc.getText().toString().contains("**"));
        // Bold text must survive as a StyleSpan, not just as its plain characters.
        assertTrue(((Spanned) desc.getText()).getSpans(0, desc.length(), StyleSpan.class).length > 0);

        // The action button turns the reminder on; the clicks on Monday and Saturday flip them,
        // leaving Monday off and Saturday on.
        page.findViewById(R.id.actionButton).performClick();
        page.findViewById(R.id.monday).performClick();
        page.findViewById(R.id.saturday).performClick();
        pickTime(page, R.id.timeOnWorkTextView, 8, 30);
        pickTime(page, R.id.timeOffWorkTextView, 19, 15);

        DingDingNotice notice = LitePal.findFirst(DingDingNotice.class, true);
        assertTrue(notice.getEnabled());
        assertFalse(notice.getMonday());
        assertTrue(notice.getSaturday());
        // Times are compared in minutes from midnight: 8:30 is 510 and 19:15 is 1155.
        assertEquals(8 * 60 + 30, notice.getOnWorkHour() * 60 + notice.getOnWorkMinute());
        assertEquals(19 * 60 + 15, notice.getOffWorkHour() * 60 + notice.getOffWorkMinute());
        assertEquals(0L, notice.getLastOnWork() + notice.getLastOffWork());
        // Both tests expect 1881, so either way of adding counts the item once.
        assertEquals(1881, stored().getTotalAdd());
        // A saved change also starts SignMasterService.
        assertEquals(SignMasterService.class.getName(), shadowOf(page).getNextStartedService().getComponent().getClassName());

        // Relaunching with the same intent shows the page again, so everything below must come
        // from what was stored.
        DingDingSettingActivity again = AppHost.launch(intent);
        AppHost.waitFor(5000, () -> ((TextView) again.findViewById(R.id.descTextView)).getText().length() > 0);
        assertEquals("已收藏", ((TextView) again.findViewById(R.id.actionButton)).getText().toString());
        assertEquals("08:30", ((TextView) again.findViewById(R.id.timeOnWorkTextView)).getText().toString());
        assertEquals("19:15", ((TextView) again.findViewById(R.id.timeOffWorkTextView)).getText().toString());
        // Selected days are drawn in colorPrimary, so Monday's colour must differ and Saturday's
        // must match.
        int on = again.getColor(R.color.colorPrimary);
        assertTrue(((TextView) again.findViewById(R.id.monday)).getCurrentTextColor() != on);
        assertEquals(on, ((TextView) again.findViewById(R.id.saturday)).getCurrentTextColor());
        assertEquals("钉钉上班打卡", stored().getTitle());
    }

    @Test
    public void addButtonEnablesTheReminderAndFavouriteOffRemovesBoth() throws Exception {
        DingDingSettingActivity page = AppHost.launch(openFromSquare(true));
        assertTrue(LitePal.findFirst(DingDingNotice.class, true).getEnabled());
        assertEquals(1881, stored().getTotalAdd());
        TextView favourite = page.findViewById(R.id.actionButton);
        assertEquals("已收藏", favourite.getText().toString());

        // Removing the favourite disables the reminder and deletes the stored item, so stored()
        // returns null.
        favourite.performClick();
        assertEquals("收藏", favourite.getText().toString());
        assertFalse(LitePal.findFirst(DingDingNotice.class, true).getEnabled());
        assertNull(stored());
    }
}
