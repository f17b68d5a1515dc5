/*
 * Adapts native view callbacks to an AdNativeInteractionListener, forwarding each event when a
 * listener is set and dropping it otherwise. Ad ids are dropped except on render failure, where
 * the id is passed in place of a failure message. Video report points are only logged. The
 * controller argument is not kept.
 */
package app.ad.click.nativeview;

import android.view.View;

import com.jalnotra.adapter.nativead.impl.NativeAdController;
import com.jalnotra.callback.NativeViewCallback;
import com.jalnotra.open.interfaces.AdNativeInteractionListener;
import com.jalnotra.utils.LogUtils;

/**
 * 信息流广告监听器的包装类
 */
public final class NativeListenerAdapter implements NativeViewCallback {

    public AdNativeInteractionListener listener;

    public NativeListenerAdapter(NativeAdController nativeController, AdNativeInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onVideoReportPoint(View view, int consumed) {
        // The consumed value is not used.
        LogUtils.logDebug("onNativeVideoReportPoint");
    }

    @Override
    public final void onClicked(String adId, View view) {
        if (listener != null) listener.onNativeViewClicked(view);
    }

    @Override
    public final void onRendered(View view) {
        if (listener != null) listener.onNativeViewRendered(view);

    }

    @Override
    public final void onDisplayed(String adId, View view) {
        if (listener != null) listener.onNativeViewDisplayed(view);
    }

    @Override
    public final void onClosed(View view) {
        if (listener != null) listener.onAdClosed(view);
    }

    @Override
    public final void onRenderFailed(String adId) {
        if (listener != null) listener.onNativeViewRenderFailed(adId);
    }
}
