/*
 * Logs the string result of a JavaScript evaluation; the controller argument is not kept.
 */
package app.webview;

import android.webkit.ValueCallback;

import com.jalnotra.mraid.BannerController;
import com.jalnotra.utils.LogUtils;

public final class JsEvaluateCallback implements ValueCallback {
    public JsEvaluateCallback(BannerController controller) {
    }

    @Override
    public final void onReceiveValue(Object object) {
        LogUtils.debug("evaluate js complete: " + ((String) object));
    }
}
