// Stands in for the ad SDK's Oppo id service helper (com.jalnotra.device.vendor.OppoServiceHelper): vendor services are not bound.
package com.jalnotra.device.vendor;

import android.content.Context;

import com.jalnotra.device.remote.OppoService;

public class OppoServiceHelper {
    public OppoService service;

    public OppoServiceHelper(Context context) {
    }

    public void bind(String serviceAction) {
    }
}
