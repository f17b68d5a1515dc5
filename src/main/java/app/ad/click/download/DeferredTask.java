/*
 * Wraps a DownloadTask.Completer as a Runnable, so that the static complete call on it runs when
 * the Runnable is run.
 */
package app.ad.click.download;

import com.jalnotra.adapter.DownloadTask;

public final class DeferredTask implements Runnable {
    public DownloadTask.Completer callback;

    public DeferredTask(DownloadTask.Completer callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        DownloadTask.Completer.complete(callback);
    }
}
