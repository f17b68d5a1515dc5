// Stands in for the ad SDK's OuterValueTable (com.jalnotra.utils): settings shared across ads.
package com.jalnotra.utils;

public class OuterValueTable {
    public static boolean downloadConfirm;
}
