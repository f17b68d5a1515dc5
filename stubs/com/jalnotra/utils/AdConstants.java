// Stands in for the ad SDK's AdConstants (com.jalnotra.utils).
package com.jalnotra.utils;

public class AdConstants {
    public static final String CLEAN_TIME_LOG = "lastCleanTime saved";
}
