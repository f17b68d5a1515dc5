package app.ads.widget;

import com.jalnotra.utils.BannerAdView;

public final class WebLoadTask implements Runnable {
    public BannerAdView.AdContent host;

    public WebLoadTask(BannerAdView.AdContent content) {
        this.host = content;
    }

    @Override
    public final void run() {
        try {
            if (host.adData.getUrl().startsWith("http://") || host.adData.getUrl().startsWith("https://")) {
                host.webView.loadUrl(host.adData.getUrl());
            } else {
                // A non-URL value is treated as raw HTML with no base URL.
                host.webView.loadDataWithBaseURL(null, host.adData.getUrl(), "text/html", "UTF-8", null);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
