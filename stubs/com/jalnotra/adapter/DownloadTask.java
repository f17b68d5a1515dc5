// Stands in for the ad SDK's DownloadTask (com.jalnotra.adapter): an app download started from an ad; downloads are not rebuilt.
package com.jalnotra.adapter;

public class DownloadTask {
    public interface Reporter {
        void report(int event);
    }

    private boolean finished;
    private Reporter reporter;

    public static void markFinished(DownloadTask task, boolean finished) {
        task.finished = finished;
    }

    public static Reporter getReporter(DownloadTask task) {
        return task.reporter;
    }

    public static class Completer {
        public static void complete(Completer completer) {
        }
    }
}
