/*
 * On any broadcast it receives, marks its owning download task finished, reports event 9 through
 * the task's reporter, and then unregisters itself so that it fires once.
 */
package app.ad.click.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnotra.adapter.DownloadTask;
import com.jalnotra.utils.ContextUtils;

/**
 * 广播接收器, 收到广播后标记任务完成并上报事件
 */
public final class DownloadReceiver extends BroadcastReceiver {
    public DownloadTask owner;

    public DownloadReceiver(DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            DownloadTask.markFinished(owner, true);
            DownloadTask.getReporter(owner).report(9);
            // If marking or reporting throws, this unregister is skipped and the receiver stays
            // registered.
            ContextUtils.wrap(context).unregisterReceiver(DownloadReceiver.this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
