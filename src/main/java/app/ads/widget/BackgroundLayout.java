/*
 * A LinearLayout that rebuilds its background whenever its size changes, asking
 * AdLayout.makeBackground for a drawable built for its owner and the new height.
 */
package app.ads.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.LinearLayout;

import com.jalnotra.utils.AdLayout;

public final class BackgroundLayout extends LinearLayout {

    public AdLayout owner;

    public BackgroundLayout(AdLayout adLayout,Context context) {
        super(context);
        this.owner = adLayout;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            // Only the new height h is used. A null result keeps the previous background, and any
            // error is printed and swallowed so layout goes on.
            BitmapDrawable drawable = AdLayout.makeBackground(this.owner,h);
            if (drawable != null) {
                this.setBackgroundDrawable(drawable);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
