// Stands in for the ad SDK's ExpressAdHolder (com.jalnotra.adapter.nativead.impl): a TT express native ad and its ad data.
package com.jalnotra.adapter.nativead.impl;

import com.jalnotra.bean.AdsBean;

public class ExpressAdHolder {
    public AdsBean adBean;

    public int getSufId(Object adObject) {
        return 0;
    }
}
