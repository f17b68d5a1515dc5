/*
 * Exercises the network layer against the BackendServer that AppHost returns: the raw TableApi,
 * SignItemRepository's paging, filter, search and count calls, and the banner, setting and notice
 * fetches. Requests are checked for their sign field before being sent. Writes are checked by
 * reading the backend's rows directly through row().
 */
package app.sign.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.setting.SettingManager;
import backend.BackendServer;
import com.dravetec.master.bean.SignItem;
import com.dravetec.master.module.main.bean.MainBannerBean;
import com.dravetec.master.module.main.bean.MainBannerData;
import com.dravetec.master.module.setting.bean.SettingData;
import com.dravetec.master.okayapi.data.api.TableApi;
import com.dravetec.master.okayapi.data.protocol.table.TableChangeNumberMsg;
import com.dravetec.master.okayapi.data.protocol.table.TableFreeQueryMsg;
import com.dravetec.master.okayapi.data.request.table.TableChangeNumberReq;
import com.dravetec.master.okayapi.data.request.table.TableFreeQueryReq;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import host.AppHost;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

/** The backend client and the app's repositories over the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // This is the same backend the app's calls reach, so its rows show the effect of each
        // request.
        backend = AppHost.backend();
    }

    @Test
    public void tableApiSendsSignedRequestsAndReadsTheReplies() throws Exception {
        TableApi api = TableApiHolder.INSTANCE.getTableApi();
        // Asks for rows whose category equals 其他, highest idx first; total reports all seven
        // matching rows.
        TableFreeQueryReq query = new TableFreeQueryReq("SignItem", "uid,title", "and", "[[\"category\",\"=\",\"其他\"]]", "[\"idx DESC\"]", 1, 2, "App.Table.FreeQuery", "YOUR_APP_KEY");
        assertSigned(query);
        TableFreeQueryMsg<SignItem> found = api.querySignItems(query).blockingFirst();
        assertEquals(200, found.getRet());
        assertEquals(7, found.getData().getTotal());
        assertEquals("垃圾分类小程序打卡", found.getData().getList().get(0).getTitle());

        // Adds 2 to totalSign of the row with uid 3; the reply's after_value and the stored row
        // both read 2212, so the value before was 2210.
        TableChangeNumberReq change = new TableChangeNumberReq("SignItem", 3, "totalSign", "2", "App.Table.ChangeNumber", "YOUR_APP_KEY");
        assertSigned(change);
        TableChangeNumberMsg changed = api.changeNumber(change).blockingFirst();
        assertEquals("2212", changed.getData().getAfter_value());
        assertEquals(2212, row(3).get("totalSign").getAsInt());
    }

    @Test
    public void squarePagesFiltersSearchesAndCountsUp() {
        SignItemRepository repo = SignItemRepository.INSTANCE;
        List<SignItem> first = repo.getSignItems(0).blockingFirst();
        assertEquals(20, first.size());
        // Paging is by idx: passing the last item's idx asks for the items after it, so 30 rows
        // come as 20, then 10, then an empty page.
        List<SignItem> rest = repo.getSignItems(first.get(19).getIdx()).blockingFirst();
        assertEquals(10, rest.size());
        assertEquals("中国移动签到领流量", rest.get(0).getTitle());
        assertTrue(repo.getSignItems(rest.get(9).getIdx()).blockingFirst().isEmpty());

        assertEquals("[钉钉上班打卡, 钉钉下班打卡, 百度网盘签到, Keep 运动打卡, 每日一句公众号, 钉钉健康打卡, 垃圾分类小程序打卡]",
                titles(repo.filterSignItems("其他", 0).blockingFirst()));
        // A search starting at idx 80 returns only matches past that point, so two of the three
        // matching titles come back.
        assertEquals("[钉钉下班打卡, 钉钉健康打卡]", titles(repo.searchSignItems("钉钉", 80).blockingFirst()));

        assertTrue(repo.addCount(first.get(2)).blockingFirst()); // 京东金融领钢镚: uid 3, idx 30
        assertEquals(641, row(3).get("totalAdd").getAsInt());
        SignItem gone = new SignItem();
        gone.setUid(99);
        // A uid with no server row makes addCount emit false rather than fail.
        assertFalse(repo.addCount(gone).blockingFirst());
    }

    @Test
    public void bannersSettingsAndNoticeComeFromTheServer() {
        MainBannerBean banners = BannerRepository.INSTANCE.getBannerItems().blockingFirst();
        assertEquals("[新手签到指南, 夏日签到活动, 钉钉打卡提醒设置]", banners.getTopBannerList().stream().map(MainBannerData::getTitle).collect(Collectors.toList()).toString());
        assertEquals(3, banners.getRecommendBannerList().size());

        SettingData setting = SettingManager.INSTANCE.getSettingFromServer().blockingFirst();
        assertEquals("v1.1.0", setting.getVersionName());
        // getSettingFromServer also stores the setting in LitePal, so the local row carries the
        // server's version code 9.
        assertEquals(9, LitePal.findFirst(SettingData.class, true).getVersionCode());

        assertEquals("签到广场上新了 30 个签到项目，快去添加吧！", MessageRepository.INSTANCE.getNotice().blockingFirst().getContent());
    }

    /** The sign field is the upper-case MD5 of the other fields' values in key order, app_key left out. */
    private static void assertSigned(Object req) throws Exception {
        // Rebuilds the expected sign from the request's own JSON form, so the check follows
        // whatever fields the request type serialises.
        JsonObject body = new Gson().toJsonTree(req).getAsJsonObject();
        String sign = body.remove("sign").getAsString();
        body.remove("app_key");
        TreeMap<String, String> fields = new TreeMap<>();
        body.entrySet().forEach(e -> fields.put(e.getKey(), e.getValue().getAsString()));
        // Values are joined with no separator; %032X pads the hash to 32 hex digits so leading
        // zero bytes are kept.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(String.join("", fields.values()).getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032X", new BigInteger(1, md5)), sign);
    }

    private JsonObject row(int uid) {
        // Throws if no row has that uid.
        return backend.rows("SignItem").stream().filter(r -> r.get("uid").getAsInt() == uid).findFirst().get();
    }

    private static String titles(List<SignItem> items) {
        return items.stream().map(SignItem::getTitle).collect(Collectors.toList()).toString();
    }
}
