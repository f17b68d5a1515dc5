// Stands in for the ad SDK's AdConfig (com.jalnotra.model): the server's settings for one ad slot.
package com.jalnotra.model;

import java.io.Serializable;

public class AdConfig implements Serializable {
    private int confirmMode;

    public int getConfirmMode() {
        return confirmMode;
    }
}
