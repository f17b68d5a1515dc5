/*
 * Handles a dislike choice on an express ad by detaching the ad's view from its parent and telling
 * the listener that the ad closed; a cancel does nothing.
 */
package app.ad.click.nativeview;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalnotra.adapter.nativead.impl.ExpressAdHolder;
import com.jalnotra.open.interfaces.AdNativeInteractionListener;

public final class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public AdNativeInteractionListener listener;
    public Object adObject;

    public DislikeListener(ExpressAdHolder adWrapper, AdNativeInteractionListener listener, Object adObject) {
        this.listener = listener;
        this.adObject = adObject;
    }

    @Override
    public final void onSelected(int position, String value) {
        // When there is no listener, the view is also left in place.
        if (listener != null) {
            try {
                View view = ((TTNativeExpressAd) adObject).getExpressAdView();
                // A null parent or a parent that is not a ViewGroup throws here and is caught, so
                // onAdClosed is still called.
                ViewParent parent = view.getParent();
                ((ViewGroup) parent).removeView(view);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            listener.onAdClosed(((TTNativeExpressAd) adObject).getExpressAdView());
        }
    }

    @Override
    public final void onCancel() {
    }
}
