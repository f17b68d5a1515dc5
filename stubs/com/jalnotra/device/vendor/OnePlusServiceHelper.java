// Stands in for the ad SDK's OnePlus id service helper (com.jalnotra.device.vendor.OnePlusServiceHelper): vendor services are not bound.
package com.jalnotra.device.vendor;

import android.content.Context;

import com.jalnotra.device.remote.OnePlusService;

public class OnePlusServiceHelper {
    public OnePlusService service;

    public OnePlusServiceHelper(Context context) {
    }

    public void bind(String serviceAction) {
    }
}
