// Stands in for the ad SDK's Oppo id service interface (com.jalnotra.device.remote.OppoService).
package com.jalnotra.device.remote;

import android.os.IBinder;
import android.os.IInterface;

public interface OppoService extends IInterface {
    class OppoStub {
        public static OppoService asInterface(IBinder binder) {
            return () -> binder;
        }
    }
}
