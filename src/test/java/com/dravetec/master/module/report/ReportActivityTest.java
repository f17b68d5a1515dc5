/*
 * Exercises the feedback screen against the backend's Report rows. One test submits from the
 * square's report button and checks both the stored row and the remembered contact. The other test
 * walks each refusal rule and then the daily limit. Every submission goes through submit(), which
 * fills both fields and presses send. The server list is the live one the backend appends to, so
 * its size shows what was actually stored.
 */
package com.dravetec.master.module.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import com.dravetec.master.R;
import com.dravetec.master.module.report.bean.ReportData;
import com.dravetec.master.module.square.SignSquareActivity;
import com.google.gson.JsonObject;
import host.AppHost;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback: sent to the stand-in's Report table, refused by the screen's rules. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void squaresReportButtonSendsFeedbackToTheServer() throws Exception {
        List<JsonObject> reports = AppHost.backend().rows("Report");
        SignSquareActivity square = AppHost.launch(new Intent(app, SignSquareActivity.class));
        square.findViewById(R.id.reportButton).performClick();
        ReportActivity report = AppHost.launch(AppHost.nextStarted(1000));
        submit(report, "广场搜不到招商银行", "qq 10001");
        // The screen finishes only after the server accepts the row, so waiting on isFinishing
        // orders the checks that follow.
        assertTrue(AppHost.waitFor(5000, report::isFinishing));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // The newest server row is the last one in the list.
        JsonObject row = reports.get(reports.size() - 1);
        assertEquals("广场搜不到招商银行", row.get("content").getAsString());
        assertEquals("qq 10001", row.get("contract").getAsString());
        // A fresh screen prefills the contact field from the previous submission.
        ReportActivity next = AppHost.launch(new Intent(app, ReportActivity.class));
        assertEquals("qq 10001", ((TextView) next.findViewById(R.id.contractTextView)).getText().toString());
    }

    @Test
    public void emptyRepeatedOverLimitAndRefusedReportsAreNotStored() throws Exception {
        List<JsonObject> reports = AppHost.backend().rows("Report");
        // A row with this content already on the server makes that submission fail at the server,
        // not in the screen's own checks.
        JsonObject held = new JsonObject();
        held.addProperty("id", 100);
        held.addProperty("content", "服务器已有的反馈");
        reports.add(held);
        // The stored ReportData carries the last content and ten send times: nine from now and one
        // from two days ago, so today's count is nine.
        ReportData last = new ReportData();
        last.setContent("上次的反馈");
        for (int i = 0; i < 9; i++) last.getSendHistory().add(System.currentTimeMillis());
        last.getSendHistory().add(System.currentTimeMillis() - 2 * 86400000L); // not today: not counted
        last.saveOrUpdate();
        int count = reports.size();

        ReportActivity report = AppHost.launch(new Intent(app, ReportActivity.class));
        // A single space counts as empty and is refused locally.
        submit(report, " ", "");
        assertEquals("您还没输入反馈信息", ShadowToast.getTextOfLatestToast());
        // Content equal to the last stored report is refused as a repeat.
        submit(report, "上次的反馈", "");
        assertEquals("您已反馈过相同内容，请勿重复提交", ShadowToast.getTextOfLatestToast());
        submit(report, "服务器已有的反馈", "");
        // The server refusal arrives asynchronously as the failure toast; the screen stays open
        // and nothing is added.
        assertTrue(AppHost.waitFor(5000, () -> "提交失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(report.isFinishing());
        assertEquals(count, reports.size());

        // ten a day: nine today let a tenth through, then no more
        submit(report, "第十条反馈", "");
        assertTrue(AppHost.waitFor(5000, report::isFinishing));
        ReportActivity next = AppHost.launch(new Intent(app, ReportActivity.class));
        submit(next, "第十一条反馈", "");
        assertEquals("您今天已经反馈很多信息了，明天再来吧~", ShadowToast.getTextOfLatestToast());
        // Idling lets any stray request finish, so the size check proves only the tenth report was
        // stored.
        AppHost.idle(500);
        assertEquals(count + 1, reports.size());
    }

    private static void submit(ReportActivity report, String content, String contract) {
        ((TextView) report.findViewById(R.id.contentTextView)).setText(content);
        ((TextView) report.findViewById(R.id.contractTextView)).setText(contract);
        report.findViewById(R.id.submitButton).performClick();
    }
}
