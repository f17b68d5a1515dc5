/*
 * Writes each JavaScript evaluation result to the Android info log under LogUtils.TAG; the
 * controller argument is not kept.
 */
package app.webview;

import android.util.Log;
import android.webkit.ValueCallback;

import com.jalnotra.mraid.BannerController;
import com.jalnotra.utils.LogUtils;

public final class JsLogCallback implements ValueCallback {
    public JsLogCallback(BannerController controller) {
    }

    @Override
    public final void onReceiveValue(Object object) {
        Log.i(LogUtils.TAG, (String) object);
    }
}
