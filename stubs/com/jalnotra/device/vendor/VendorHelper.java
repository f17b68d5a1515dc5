// Stands in for the ad SDK's vendor id helper (com.jalnotra.device.vendor.VendorHelper): device ids are not rebuilt.
package com.jalnotra.device.vendor;

import android.os.Build;

public class VendorHelper {
    public String serviceAction;

    public static String getManufacturer(VendorHelper helper) {
        return Build.MANUFACTURER;
    }

    public boolean isFerrmeOsDevice() {
        return false;
    }

    public boolean isSsuiDevice() {
        return false;
    }
}
