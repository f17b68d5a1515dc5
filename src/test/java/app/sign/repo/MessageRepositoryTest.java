/*
 * Drives MessageRepository's new-message count against the backend's Message rows and LitePal's
 * MessageData table, in the order the caching rule needs: a first fetch, a read from the store, a
 * fetch again after three hours, then an empty reply. count() reads the repository and stored()
 * reads the table newest first. age() pushes every stored row's updateTime past the three-hour
 * limit, so the next count goes to the server.
 */
package app.sign.repo;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import com.dravetec.master.module.message.bean.MessageData;
import com.dravetec.master.net.NetException;
import com.google.gson.JsonObject;
import host.AppHost;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageRepositoryTest {

    @Test
    public void unreadCountIsFetchedThenStoredForThreeHoursAndKeepsReadFlags() throws Exception {
        List<JsonObject> rows = AppHost.backend().rows("Message");
        // nothing stored: the server's 10 newest are stored, all unread
        assertEquals(10, count());
        assertEquals(10, stored().size());
        for (MessageData m : stored().subList(0, 3)) {
            m.setRead(true);
            m.save();
        }
        // within 3 h the count comes from the store: a newer message on the server is not seen
        JsonObject added = rows.get(25).deepCopy();
        // A copy of an existing row made one hour newer, so it counts as a new message once the
        // server is asked.
        added.addProperty("sendTime", rows.get(25).get("sendTime").getAsLong() + 3600000L);
        rows.add(added);
        // Seven is the ten stored unread messages minus the three just marked read.
        assertEquals(7, count());
        // after 3 h the server is asked again: only the new message is stored, read flags stay
        age();
        assertEquals(8, count());
        assertEquals(11, stored().size());
        // an empty answer is an error, not a count of 0
        age();
        rows.clear();
        MessageRepository.INSTANCE.getNewMessageCount().test().awaitDone(10, TimeUnit.SECONDS).assertError(NetException.class);
    }

    private static int count() {
        return MessageRepository.INSTANCE.getNewMessageCount().blockingFirst();
    }

    private static List<MessageData> stored() {
        return LitePal.order("sendTime desc").find(MessageData.class, true);
    }

    private static void age() {
        ContentValues old = new ContentValues();
        // 10800001 ms is three hours plus one millisecond, just past the limit.
        old.put("updateTime", System.currentTimeMillis() - 10800001L);
        LitePal.updateAll(MessageData.class, old);
    }
}
