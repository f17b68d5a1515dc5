/*
 * A dialog click listener that, for any button, asks its AdTouchHost to build an intent for the
 * stored url. It launches that intent through LogUtils.launch and then clears the host's touching
 * flag.
 */
package app.ads.widget;

import android.content.DialogInterface;
import android.content.Intent;

import com.jalnotra.utils.AdTouchHost;
import com.jalnotra.utils.LogUtils;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
    public AdTouchHost owner;
    public String url;
    public DialogClickListener(AdTouchHost dialog, String url) {
        this.owner = dialog;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = AdTouchHost.getIntent(this.owner,this.url);
        LogUtils.launch(this.owner.getContext(), this.url, intent);
        // The flag is cleared last; if getIntent or launch throws, it stays set.
        AdTouchHost.setTouching(this.owner,false);
    }
}
