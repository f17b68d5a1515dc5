// Stands in for the ad SDK's AdTimer (com.jalnotra.utils): counts down the seconds an ad shows.
package com.jalnotra.utils;

public class AdTimer {
    public int remaining;

    public void tick() {
        remaining--;
    }
}
