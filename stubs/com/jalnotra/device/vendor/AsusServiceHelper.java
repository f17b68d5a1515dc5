// Stands in for the ad SDK's Asus id service helper (com.jalnotra.device.vendor.AsusServiceHelper): vendor services are not bound.
package com.jalnotra.device.vendor;

import android.content.Context;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AsusServiceHelper {
    public final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

    public AsusServiceHelper(Context context) {
    }

    public void bind(String serviceAction) {
    }
}
