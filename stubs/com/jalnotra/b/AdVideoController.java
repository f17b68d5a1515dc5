// Stands in for the ad SDK's video player controller (com.jalnotra.b.AdVideoController).
package com.jalnotra.b;

public interface AdVideoController {
    void play();
}
