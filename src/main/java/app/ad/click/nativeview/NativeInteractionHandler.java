/*
 * Handles events from self-rendered native ad views for a NativeAdController. Video report points,
 * clicks and displays are routed back to the controller, while a close tears down the container
 * view. Clicks and displays are matched by ad id against the controller's ad list; render events
 * are only logged.
 */
package app.ad.click.nativeview;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.jalnotra.adapter.nativead.impl.NativeAdController;
import com.jalnotra.callback.NativeViewCallback;
import com.jalnotra.bean.AdsBean;
import com.jalnotra.utils.LogUtils;
import com.jalnotra.utils.NativeAdContainer;

/**
 * 自渲染信息流交互处理类
 */
public final class NativeInteractionHandler implements NativeViewCallback {

    public NativeAdController adSource;
    public AdsBean adData;

    public NativeInteractionHandler(NativeAdController nativeAdSource, AdsBean adData) {
        this.adSource = nativeAdSource;
        this.adData = adData;
    }

    @Override
    public final void onVideoReportPoint(View nativeContainer, int consumed) {
        LogUtils.logDebug("onNativeVideoReportPoint");
        // Reports against the ad bean fixed at construction, not one looked up by id.
        adSource.handleVideoReport(nativeContainer.getContext(), adData, consumed);
    }

    @Override
    public final void onClicked(String adId, View view) {
        LogUtils.logDebug("onNativeViewClicked");
        // Every bean with a matching id is handled, so duplicate ids lead to repeated handling; a
        // null id from getAdId throws.
        for (AdsBean bean : adSource.ads) {
            if (bean.getAdId().equals(adId))
                adSource.handleClick(view, bean);
        }
    }

    @Override
    public final void onRendered(View view) {
        LogUtils.logDebug("onNativeViewRendered");
    }

    @Override
    public final void onDisplayed(String adId, View view) {
        LogUtils.logDebug("onNativeViewDisplayed");
        for (AdsBean bean : adSource.ads) {
            if (bean.getAdId().equals(adId))
                adSource.handleDisplay(view, bean);
        }
    }

    @Override
    public final void onClosed(View nativeContainer) {
        LogUtils.logDebug("onNativeViewClosed");
        // The view must be a NativeAdContainer, or this cast throws before the try block is
        // reached.
        RelativeLayout container = (NativeAdContainer) nativeContainer;
        try {
            ViewParent parent = container.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(container);
            container.removeAllViews();
            // The layout size is shrunk to zero; if the layout params are null, the exception is
            // swallowed along with any other failure.
            container.getLayoutParams().width = 0;
            container.getLayoutParams().height = 0;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onRenderFailed(String adId) {
        LogUtils.logDebug("onNativeViewRenderFailed:" + adId);
    }
}
