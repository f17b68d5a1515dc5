/*
 * Follows help links through the app with the backend server running. A banner page on the main
 * screen and the third message row must each open BrowserActivity with the expected title and URL.
 * The QR code row in settings must open ImagePreviewActivity, which closes when its image is
 * tapped. started(null) takes the links as implicit intents, and browse resolves them through the
 * package manager before launching, since AppHost.launch needs an explicit component.
 */
package com.dravetec.master.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.setting.SettingManager;
import com.dravetec.master.R;
import com.dravetec.master.module.main.MainActivity;
import com.dravetec.master.module.message.MessageListActivity;
import com.dravetec.master.module.setting.SettingActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void signLinksFromBannerAndMessageOpenTheBrowserAndTheQrCodeOpensThePreview() throws Exception {
        // The banner and the message list are loaded from the backend, so it must be up before
        // MainActivity is built.
        AppHost.backend();
        // Set before the settings screen opens, so the preview intent below must carry this exact
        // URL.
        SettingManager.INSTANCE.getSettingData().setQrCode("http://img.example/qrcode/group.png");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Waits up to 10 s for the banner row to be bound from the backend's answer.
        assertTrue(AppHost.waitFor(10000, () -> list.findViewById(R.id.bannerView) != null));
        ViewGroup pages = list.findViewById(R.id.bannerView);
        // Lets the banner lay out its pages, so that page() can find the one at the left edge.
        AppHost.idle(200);
        page(pages).performClick();
        browse(started(null), "新手签到指南", "https://www.example.com/guide.html");

        main.findViewById(R.id.messageButton).performClick();
        MessageListActivity messages = AppHost.launch(started(MessageListActivity.class.getName()));
        RecyclerView rows = messages.findViewById(R.id.flowRecyclerView);
        // More than three bound rows means position 2 has a holder to click.
        assertTrue(AppHost.waitFor(5000, () -> rows.getChildCount() > 3));
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        browse(started(null), "常见问题", "https://www.example.com/faq.html");

        main.findViewById(R.id.settingButton).performClick();
        SettingActivity setting = AppHost.launch(started(SettingActivity.class.getName()));
        setting.findViewById(R.id.qrCodeContainer).performClick();
        Intent preview = started(ImagePreviewActivity.class.getName());
        assertEquals("http://img.example/qrcode/group.png", preview.getStringExtra("KEY_IMAGE_URL"));
        ImagePreviewActivity image = AppHost.launch(preview);
        image.findViewById(R.id.previewImageView).performClick();
        assertTrue(image.isFinishing());
    }

    /** Resolves the link as Android does, opens the browser and checks its page, title and back. */
    private static void browse(Intent link, String title, String url) throws Exception {
        // MATCH_DEFAULT_ONLY keeps only activities that accept an implicit start, so this picks
        // the activity Android would open; its component is then set on a copy of the link.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        BrowserActivity browser = AppHost.launch(new Intent(link).setComponent(new ComponentName(target.packageName, target.name)));
        assertEquals(title, ((TextView) browser.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(url, shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        browser.findViewById(R.id.backImageView).performClick();
        assertTrue(browser.isFinishing());
    }

    /** The banner page on screen. */
    private static View page(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // The shown page is taken to be a clickable ImageView whose left edge is 0 in its
            // parent; nested groups are searched depth-first, the first match wins, and null means
            // none was found.
            if (v instanceof ImageView && v.getLeft() == 0 && v.hasOnClickListeners()) return v;
            if (v instanceof ViewGroup && page((ViewGroup) v) != null) return page((ViewGroup) v);
        }
        return null;
    }

    /** The next intent handed to Android that names className (or has no component, when null). */
    private static Intent started(String className) {
        // Intents that do not match are dropped. Each wait lasts up to 5 s, so the loop ends only
        // on a match or after 5 s with no start at all.
        for (Intent i = AppHost.nextStarted(5000); i != null; i = AppHost.nextStarted(5000)) {
            if (className == null ? i.getComponent() == null : i.getComponent() != null && className.equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("not started: " + className);
    }
}
