/*
 * Checks two pieces of local persistence through LitePal under Robolectric. A SettingData row
 * saved before SettingManager is first touched must be what its INSTANCE reads. SignItemRepository
 * must keep added items with the most recently added first.
 */
package app.sign.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.setting.SettingManager;
import com.dravetec.master.bean.SignItem;
import com.dravetec.master.module.setting.bean.SettingData;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own data kept in LitePal's tables. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    @Test
    public void savedSettingIsWhatSettingManagerLoadsAtStart() {
        SettingData saved = new SettingData();
        saved.setFirstOpen(false);
        saved.saveOrUpdate();
        saved.setRefreshTime(1234L);
        // The second saveOrUpdate must update the same row rather than add one, so the loaded
        // setting carries both the false first-open flag and the refresh time.
        saved.saveOrUpdate();
        SettingData loaded = SettingManager.INSTANCE.getSettingData(); // first touch in this JVM: the app's start
        assertFalse(loaded.isFirstOpen());
        assertEquals(1234L, loaded.getRefreshTime());
    }

    @Test
    public void addedSignItemsComeBackNewestFirst() throws Exception {
        SignItem[] items = new SignItem[3];
        for (int i = 0; i < 3; i++) {
            items[i] = new SignItem();
            items[i].setUid(i + 1);
            items[i].setTitle("项目" + (i + 1));
            SignItemRepository.INSTANCE.addSignItem(items[i]);
            // The 5 ms pause gives each add a later time than the one before, so adds made in the
            // same millisecond cannot tie and blur the expected order.
            Thread.sleep(5);
        }
        SignItemRepository.INSTANCE.addSignItem(items[0]); // added again: its row moves to the front
        assertEquals("[项目1, 项目3, 项目2]", SignItemRepository.INSTANCE.getSignItems().stream()
                .map(SignItem::getTitle).collect(Collectors.toList()).toString());
    }
}
