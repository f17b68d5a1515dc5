/*
 * Forwards render, show and click callbacks from an express ad to the app's listener, and for show
 * and click also fires the tracking URL of the holder's ad bean. A non-zero sufId from the holder
 * is appended as a sufid query parameter. Show and click handling is wrapped in a catch, so an
 * exception from the listener or from tracking is printed and does not propagate.
 */
package app.ad.click.nativeview;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalnotra.AdTracker;
import com.jalnotra.adapter.nativead.impl.ExpressAdHolder;
import com.jalnotra.open.interfaces.AdNativeInteractionListener;

/**
 * 第三方模板类广告
 */
public final class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public ExpressAdHolder adWrapper;
    public AdNativeInteractionListener listener;
    public Object adObject;

    public ExpressInteractionListener(ExpressAdHolder adWrapper, AdNativeInteractionListener listener, Object adObject) {
        this.adWrapper = adWrapper;
        this.listener = listener;
        this.adObject = adObject;
    }

    @Override
    public final void onAdShow(View view, int adType) {
        try {
            if (listener != null) listener.onNativeViewDisplayed(view);
            int sufId = adWrapper.getSufId(adObject);
            // A show URL ending in ?a=1 with sufId 7 becomes ?a=1&sufid=7; with sufId 0 it is sent
            // unchanged. Nothing is tracked when the holder has no bean.
            if (adWrapper.adBean != null)
                AdTracker.track(adWrapper.adBean.getShowUrl() + (sufId == 0 ? "" : "&sufid=" + sufId), (String) null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdClicked(View view, int adType) {
        try {
            if (listener != null) listener.onNativeViewClicked(view);
            int sufId = adWrapper.getSufId(adObject);
            if (adWrapper.adBean != null)
                AdTracker.track(adWrapper.adBean.getClickUrl() + (sufId == 0 ? "" : "&sufid=" + sufId), (String) null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        if (listener != null) listener.onNativeViewRenderFailed(msg);
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        if (listener != null) listener.onNativeViewRendered(view);
    }
}
