// Stands in for the ad SDK's vendor id service interface (com.jalnotra.device.remote.RemoteService).
package com.jalnotra.device.remote;

import android.os.IBinder;
import android.os.IInterface;

public interface RemoteService extends IInterface {
    class Stub {
        public static class InterfaceProxy implements RemoteService {
            private final IBinder binder;

            public InterfaceProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        }
    }
}
