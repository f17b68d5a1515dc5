/*
 * Logs the path as saved when MediaScannerConnection reports a finished scan, whatever Uri comes
 * back; the FileSaver passed in is not kept.
 */
package app.webview.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.jalnotra.mraid.media.FileSaver;
import com.jalnotra.utils.LogUtils;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(FileSaver fileSaver) {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        LogUtils.debug("File saves successfully to " + path);
    }
}
