/*
 * Runs with the part-two HTML fetched by ExpandContentLoader and places it in the controller's web
 * views, then marks the content as loaded and notifies the controller.
 */
package app.webview;

import com.jalnotra.mraid.BannerController;

public final class ContentLoadTask implements Runnable {
    public ExpandContentLoader loader;
    public String content;

    public ContentLoadTask(ExpandContentLoader expandContentLoader, String content) {
        this.loader = expandContentLoader;
        this.content = content;
    }

    @Override
    public final void run() {
        int state = BannerController.getState(this.loader.controller);
        // In controller state 3 the expand is handled as a failure and no content is loaded.
        if (3 == state) {
            BannerController.handleExpandFailure(this.loader.controller);
            return;
        }
        // Both clients are cleared on the controller's web view before the current view is
        // switched.
        BannerController.getWebView(this.loader.controller).setWebChromeClient(null);
        BannerController.getWebView(this.loader.controller).setWebViewClient(null);
        // The previous web view becomes both the current and the loading view, then gets the HTML
        // with a null base URL and is stored back as previous.
        BannerController.setCurrentWebView(this.loader.controller, BannerController.getPreviousWebView(this.loader.controller));
        BannerController.setLoadingView(this.loader.controller, BannerController.getCurrentWebView(this.loader.controller));
        BannerController.getCurrentWebView(this.loader.controller).loadDataWithBaseURL(null, this.content, "text/html", "UTF-8", null);
        BannerController.setPreviousWebView(this.loader.controller, BannerController.getCurrentWebView(this.loader.controller));
        BannerController.setContentLoaded(this.loader.controller, true);
        BannerController.notifyContentLoaded(this.loader.controller, BannerController.isContentLoaded(this.loader.controller));
    }
}
