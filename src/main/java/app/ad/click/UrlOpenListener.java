/*
 * Opens the stored URL through the host when the dialog button is pressed, passing null and -2 for
 * the other openUrl arguments.
 */
package app.ad.click;

import android.content.DialogInterface;

import com.jalnotra.AdTracker;

public final class UrlOpenListener implements DialogInterface.OnClickListener {
    public AdTracker host;
    public String url;

    public UrlOpenListener(AdTracker host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        host.openUrl(null, -2, -2, url);
    }
}
