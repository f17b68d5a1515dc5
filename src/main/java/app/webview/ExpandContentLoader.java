/*
 * Fetches part-two expanded content for a URL through the controller and hands a non-empty result
 * to a ContentLoadTask on the activity's UI thread; otherwise it only logs.
 */
package app.webview;

import android.app.Activity;
import android.text.TextUtils;

import com.jalnotra.mraid.BannerController;
import com.jalnotra.utils.LogUtils;

public final class ExpandContentLoader implements Runnable {
    public final BannerController controller;
    public String url;

    public ExpandContentLoader(BannerController controller, String url) {
        this.controller = controller;
        this.url = url;
    }

    @Override
    public final void run() {
        final String loadPartTwoContent = BannerController.loadPartTwoContent(controller, this.url);
        // TextUtils.isEmpty treats both null and "" as a failed load.
        if (!TextUtils.isEmpty(loadPartTwoContent)) {
            ((Activity) BannerController.getActivity(controller)).runOnUiThread(new ContentLoadTask(this, loadPartTwoContent));
        } else {
            LogUtils.debug("Could not load part 2 expanded content for URL: " + this.url);
        }
    }
}
