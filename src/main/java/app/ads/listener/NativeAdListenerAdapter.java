/*
 * Bridges the SDK's NativeAdCallback to an AdViewNativeListener. It passes on either the failure
 * message or the list of received native ads. Both calls are skipped when the listener is null.
 */
package app.ads.listener;

import com.jalnotra.callback.NativeAdCallback;
import com.jalnotra.open.AdViewNative;
import com.jalnotra.open.NativeAd;
import com.jalnotra.open.interfaces.AdViewNativeListener;

import java.util.ArrayList;

/**
 * 原生广告监听
 */
public final class NativeAdListenerAdapter implements NativeAdCallback {

    public AdViewNativeListener nativeListener;

    public NativeAdListenerAdapter(AdViewNative adViewNative,AdViewNativeListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    @Override
    public final void onNativeAdReceiveFailed(String error) {
        if (nativeListener != null){
            nativeListener.onNativeAdReceiveFailed(error);
        }
    }

    @Override
    public final void onNativeAdReceived(ArrayList<NativeAd> nativeAdViews) {
        if (nativeListener != null){
            // The same list reference is handed on with no filtering, so an empty or null list
            // reaches the listener as it is.
            nativeListener.onNativeAdReceived(nativeAdViews);
        }
    }
}
