/*
 * Wraps BannerController.updateState for one controller as a Runnable, so it can be run later on
 * any thread or handler.
 */
package app.webview;

import com.jalnotra.mraid.BannerController;

public final class ControllerStateTask implements Runnable {
    public BannerController controller;

    public ControllerStateTask(BannerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        BannerController.updateState(controller);
    }
}
