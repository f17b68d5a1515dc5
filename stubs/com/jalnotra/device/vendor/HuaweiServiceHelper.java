// Stands in for the ad SDK's Huawei id service helper (com.jalnotra.device.vendor.HuaweiServiceHelper): vendor services are not bound.
package com.jalnotra.device.vendor;

import android.content.Context;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class HuaweiServiceHelper {
    public final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

    public HuaweiServiceHelper(Context context) {
    }

    public void bind(String serviceAction) {
    }
}
