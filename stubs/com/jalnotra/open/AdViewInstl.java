// Stands in for the ad SDK's AdViewInstl (com.jalnotra.open): the per-format ad object, here only a type.
package com.jalnotra.open;

public class AdViewInstl {
}
