/*
 * Checks MessageListDataFlow paging against 45 stored messages: pages of 20, 20 and 5, then an
 * empty page, ordered newest sendTime first.
 */
package app.message.list;

import static org.junit.Assert.assertEquals;

import app.flow.BaseFlowViewModel;
import com.dravetec.master.module.message.bean.MessageData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageListDataFlowTest {

    @Test
    public void pagesStoredMessagesNewestFirstTwentyAtATimeUntilNoMore() {
        // 45 messages stored out of sendTime order
        for (int i = 0; i < 45; i++) {
            MessageData m = new MessageData();
            // 7 and 45 share no factor, so i * 7 % 45 hits each of 0..44 once, giving unique times
            // from 1000 to 45000; e.g. i = 7 gives 5000.
            m.setSendTime(1000L * (i * 7 % 45 + 1));
            m.save();
        }
        MessageListDataFlow flow = new MessageListDataFlow();
        List<BaseFlowViewModel.StatusEvent> status = new ArrayList<>();
        flow.subscribeResult().subscribe(status::add);
        assertEquals(20, flow.fetchTop().blockingFirst().size());
        assertEquals(20, flow.fetchMore().blockingFirst().size());
        assertEquals(5, flow.fetchMore().blockingFirst().size());
        assertEquals(0, flow.fetchMore().blockingFirst().size());
        assertEquals(4, status.get(status.size() - 1).getCode());
        List<Object> all = flow.getMData();
        assertEquals(45, all.size());
        for (int i = 0; i < 45; i++) {
            // Index 0 holds 45000 and index 44 holds 1000: all fetched pages end up in getMData,
            // newest first.
            assertEquals(1000L * (45 - i), ((MessageData) all.get(i)).getSendTime());
        }
    }
}
