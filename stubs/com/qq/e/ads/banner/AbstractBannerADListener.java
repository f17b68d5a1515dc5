// Stands in for Tencent GDT's v1 AbstractBannerADListener (com.qq.e.ads.banner), which is not served.
package com.qq.e.ads.banner;

import com.qq.e.comm.util.AdError;

public abstract class AbstractBannerADListener {
    public abstract void onADReceiv();

    public abstract void onNoAD(AdError adError);

    public void onADClicked() {
    }
}
