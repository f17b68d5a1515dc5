// Stands in for the ad SDK's AdLayout (com.jalnotra.utils): an ad's frame; no background image is made.
package com.jalnotra.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class AdLayout {
    public static BitmapDrawable makeBackground(AdLayout layout, int height) {
        return null;
    }

    public static class AdContainer extends View {
        public int countdown;

        public AdContainer(Context context) {
            super(context);
        }
    }
}
