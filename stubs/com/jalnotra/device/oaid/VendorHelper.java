// Stands in for the ad SDK's OAID helper (com.jalnotra.device.oaid.VendorHelper): device ids are not rebuilt.
package com.jalnotra.device.oaid;

public class VendorHelper {
    public interface OaidCallback {
        void saveOaid(String oaid);
    }
}
