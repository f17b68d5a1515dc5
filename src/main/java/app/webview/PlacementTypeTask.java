/*
 * Pushes the starting MRAID environment into the page for the task's controller: placement type
 * first, then supported features, max and screen size, a state change event and the default
 * position, and a viewable change event only when the controller reports one is needed.
 */
package app.webview;

import com.jalnotra.mraid.BannerController;
import com.jalnotra.mraid.BannerController.MraidStateTask;
import com.jalnotra.utils.LogUtils;

public final class PlacementTypeTask implements Runnable {
    public MraidStateTask mraidTask;

    public PlacementTypeTask(MraidStateTask task) {
        mraidTask = task;
    }

    @Override
    public final void run() {
        // Interstitial controllers send "interstitial" and all others "inline", as a JavaScript
        // call run in the page.
        BannerController.evaluateJs(this.mraidTask.controller, "mraid.setPlacementType('" + (BannerController.isInterstitial(this.mraidTask.controller) ? "interstitial" : "inline") + "');");
        BannerController.updateSupports(this.mraidTask.controller);
        BannerController.updateMaxSize(this.mraidTask.controller);
        BannerController.updateScreenSize(this.mraidTask.controller);
        LogUtils.debug("calling fireStateChangeEvent 2");
        BannerController.fireStateChangeEvent(this.mraidTask.controller);
        BannerController.updateDefaultPosition(this.mraidTask.controller);
        if (BannerController.needsViewableUpdate(this.mraidTask.controller)) {
            BannerController.fireViewableChangeEvent(this.mraidTask.controller);
        }
    }
}
