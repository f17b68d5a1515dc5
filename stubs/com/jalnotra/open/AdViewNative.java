// Stands in for the ad SDK's AdViewNative (com.jalnotra.open): the per-format ad object, here only a type.
package com.jalnotra.open;

public class AdViewNative {
}
