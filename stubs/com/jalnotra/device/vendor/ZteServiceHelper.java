// Stands in for the ad SDK's Zte id service helper (com.jalnotra.device.vendor.ZteServiceHelper): vendor services are not bound.
package com.jalnotra.device.vendor;

import android.content.Context;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ZteServiceHelper {
    public final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

    public ZteServiceHelper(Context context) {
    }

    public void bind(String serviceAction) {
    }
}
