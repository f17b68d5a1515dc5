/*
 * Drives the message flow end to end: the server's Message rows reach the main screen in three
 * growing batches, then the list screen opened from the message button is checked. The checks
 * cover newest-first order, paging, tap-to-read with its link intent, the clear-read button, and
 * the main screen's red dot afterwards. The backend's row list is edited in place, so each fetch
 * sees whatever prefix it holds at that moment. Stored MessageData, read through stored(), is the
 * other shared state. Pause/resume cycles trigger the fetches, and the dot is checked before and
 * after everything is marked read.
 */
package com.dravetec.master.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.sign.helper.DateUtils;
import com.dravetec.master.R;
import com.dravetec.master.module.main.MainActivity;
import com.dravetec.master.module.message.bean.MessageData;
import com.google.gson.JsonObject;
import host.AppHost;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Test
    public void listPagesTapReadsAndFollowsLinkClearReadClearsEveryDot() throws Exception {
        // rows is the live list the backend serves, while all keeps a copy of the full set so each
        // pass can trim rows to a prefix of it.
        List<JsonObject> rows = AppHost.backend().rows("Message");
        List<JsonObject> all = new ArrayList<>(rows);
        ActivityController<MainActivity> main = null;
        // The 26 messages reach the server in three batches; the main screen fetches each once
        // the stored ones are more than 3 h old.
        for (int n : new int[] {6, 16, 26}) {
            rows.clear();
            rows.addAll(all.subList(0, n));
            // Setting every stored updateTime to 1 makes the cached messages look stale, so the
            // next resume fetches again.
            ContentValues old = new ContentValues();
            old.put("updateTime", 1L);
            LitePal.updateAll(MessageData.class, old);
            // The first pass builds and sets up MainActivity; later passes pause and resume the
            // same controller to make it refetch.
            main = main == null ? Robolectric.buildActivity(MainActivity.class).setup() : main.pause().resume();
            // The wait passes only when the database holds exactly n rows, e.g. 16 after the
            // second batch, so a refetch that duplicated messages would fail it.
            assertTrue(AppHost.waitFor(10000, () -> stored().size() == n));
        }
        View dot = main.get().findViewById(R.id.messageRedDot);
        assertTrue(AppHost.waitFor(5000, () -> dot.getVisibility() == View.VISIBLE));

        main.get().findViewById(R.id.messageButton).performClick();
        // started(...) skips any other intents queued before the list screen's own.
        MessageListActivity list = AppHost.launch(started(MessageListActivity.class.getName()));
        main.pause().stop();
        RecyclerView rv = list.findViewById(R.id.flowRecyclerView);
        // newest first, 20 and the load-more footer
        assertTrue(AppHost.waitFor(5000, () -> rv.getAdapter().getItemCount() == 21));
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        // all.get(25) is the last server row, which shows first because the list is sorted newest
        // first.
        assertEquals(all.get(25).get("title").getAsString(), text(first, R.id.titleTextView));
        assertEquals(all.get(25).get("content").getAsString(), text(first, R.id.descTextView));
        assertEquals(DateUtils.INSTANCE.prettyTime(all.get(25).get("sendTime").getAsLong()), text(first, R.id.timeTextView));
        assertEquals(View.VISIBLE, first.findViewById(R.id.messageRedDot).getVisibility());

        // Scrolling to the footer at position 20 loads the next page: 26 messages plus the footer
        // gives 27.
        rv.smoothScrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppHost.waitFor(5000, () -> rv.getAdapter().getItemCount() == 27));
        rv.scrollToPosition(25);
        AppHost.idle(100);

        // Position 25 holds the oldest message, which is the server's first row.
        View oldest = rv.findViewHolderForAdapterPosition(25).itemView;
        assertEquals(all.get(0).get("title").getAsString(), text(oldest, R.id.titleTextView));
        oldest.performClick();
        assertEquals(View.GONE, oldest.findViewById(R.id.messageRedDot).getVisibility());
        // stored() sorts by sendTime descending, so index 25 is that same oldest message.
        assertTrue(stored().get(25).getRead());
        // started(null) picks the first intent without a component, which is the link intent fired
        // by the tap.
        Intent link = started(null);
        assertEquals("sign.master.schema", link.getAction());
        assertEquals(Uri.parse(all.get(0).get("url").getAsString()), link.getData());

        list.findViewById(R.id.clearReadButton).performClick();
        AppHost.idle(100);
        for (MessageData m : stored()) assertTrue(m.getRead());
        // Only rows currently laid out are children, and the footer row has no red dot, hence the
        // null check.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View redDot = rv.getChildAt(i).findViewById(R.id.messageRedDot);
            assertTrue(redDot == null || redDot.getVisibility() == View.GONE);
        }

        list.findViewById(R.id.backImageView).performClick();
        assertTrue(list.isFinishing());
        // Restarting the stopped main screen lets it refresh the dot, which must now be hidden
        // because every message is read.
        main.restart().start().resume();
        assertTrue(AppHost.waitFor(5000, () -> dot.getVisibility() == View.GONE));
    }

    private static List<MessageData> stored() {
        return LitePal.order("sendTime desc").find(MessageData.class, true);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The next intent handed to Android that names className (or has no component, when null). */
    private static Intent started(String className) {
        // Each nextStarted call waits up to 5 s; a null ends the loop, and the method then fails,
        // naming the class it expected.
        for (Intent i = AppHost.nextStarted(5000); i != null; i = AppHost.nextStarted(5000)) {
            if (className == null ? i.getComponent() == null : i.getComponent() != null && className.equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("not started: " + className);
    }
}
