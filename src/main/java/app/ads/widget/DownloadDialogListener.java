package app.ads.widget;

import android.content.DialogInterface;
import android.content.Intent;

import com.jalnotra.utils.AdActions;
import com.jalnotra.utils.LogUtils;

public final class DownloadDialogListener implements android.content.DialogInterface.OnClickListener {
    public AdActions owner;
    public boolean download;
    public Intent intent;
    public String url;

    public DownloadDialogListener(AdActions adActions, boolean download, Intent intent, String url) {
        this.owner = adActions;
        this.download = download;
        this.intent = intent;
        this.url = url;
    }

    /**
     * Any button runs this. With download true the intent is handed to the download path; otherwise
     * the url is launched with it.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if(this.download) {
            AdActions.startDownload(AdActions.getContext(this.owner), this.intent);
        } else {
            LogUtils.launch(AdActions.getContext(this.owner), this.url, this.intent);
        }

    }
}
