// Stands in for the ad SDK's OnePlus id service interface (com.jalnotra.device.remote.OnePlusService).
package com.jalnotra.device.remote;

import android.os.IBinder;
import android.os.IInterface;

public interface OnePlusService extends IInterface {
    class OnePlusStub {
        public static OnePlusService asInterface(IBinder binder) {
            return () -> binder;
        }
    }
}
