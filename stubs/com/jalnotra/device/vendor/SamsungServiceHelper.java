// Stands in for the ad SDK's Samsung id service helper (com.jalnotra.device.vendor.SamsungServiceHelper): vendor services are not bound.
package com.jalnotra.device.vendor;

import android.content.Context;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class SamsungServiceHelper {
    public final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

    public SamsungServiceHelper(Context context) {
    }

    public void bind(String serviceAction) {
    }
}
