// Stands in for the ad SDK's GDT v1 banner adapter (com.jalnotra.a.GdtBannerAdapter): no ad network, every load answers "no ad".
package com.jalnotra.a;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class GdtBannerAdapter extends BaseAdAdapter {
    public int count = -1;
    public boolean firstReceive = true;
    public boolean errorPending = true;

    public static void incrementCount(GdtBannerAdapter adapter) {
        adapter.count++;
    }

    @Override
    public void loadAd(Context context, Bundle appKeys) {
        onAdFailed("no ad");
    }

    @Override
    public View getAdView() {
        return null;
    }
}
