/*
 * Records a user's touch on an ad WebView and replays it into the WebView as a new down/up pair.
 * onTouchDown stores the press position, time and click mode on the AdsBean and sets startTime.
 * onClick stamps the up time and calls handleClick, which replays the touch when there is no click
 * area or when either end of the touch is inside it, and otherwise cancels the click. When
 * needsConfirm is true, onConfirmClick defers handleClick to a dialog button, and DismissListener
 * cancels instead.
 */
package app.ad.click;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.jalnotra.AdTracker;
import com.jalnotra.controller.BannerController;
import com.jalnotra.bean.AdsBean;
import com.jalnotra.utils.LogUtils;
import com.jalnotra.utils.OuterValueTable;

/**
 * 模拟点击事件,非真点击
 */
public final class ClickSimulator extends BannerController.ClickHandler {

    public AdTracker host;
    public final BannerController controller;
    public WebView webView;
    public Rect clickArea;
    public AdsBean adData;

    /**
     * Set in onTouchDown; simulateTouch uses it to move the replayed events forward by the time
     * elapsed since the press.
     */
    public long startTime;

    public ClickSimulator(AdTracker host, BannerController controller, WebView webView, Rect clickArea, AdsBean adData) {
        this.host = host;
        this.controller = controller;
        this.webView = webView;
        this.clickArea = clickArea;
        this.adData = adData;
    }

    @Override
    public final void onTouchDown(MotionEvent downEvent) {
        try {
            startTime = System.currentTimeMillis();
            adData.setDownX((int) downEvent.getX());
            adData.setDownY((int) downEvent.getY());
            adData.setUpX((int) downEvent.getX());
            adData.setUpY((int) downEvent.getY());
            adData.setDownTime(System.currentTimeMillis());
            adData.setClickMode(1);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 真实点击模拟
     *
     * @param downEvent 按下
     * @param upEvent   弹起
     */
    public final void simulateTouch(MotionEvent downEvent, MotionEvent upEvent) {
        final long dur = System.currentTimeMillis() - startTime;
        controller.beginSimulation();

        // Shifting by dur moves the replayed press to the present: a press with down time 1000
        // replayed 300 ms later is sent at 1300, and its up at 1350.
        MotionEvent down = MotionEvent.obtain(downEvent.getDownTime() + dur, downEvent.getDownTime() + dur, MotionEvent.ACTION_DOWN, downEvent.getX(), downEvent.getY(), 0);
        MotionEvent up = MotionEvent.obtain(downEvent.getDownTime() + dur, downEvent.getDownTime() + dur + 50, MotionEvent.ACTION_UP, upEvent.getX(), upEvent.getY(), 0);
        webView.dispatchTouchEvent(down);
        webView.dispatchTouchEvent(up);
        // Only the obtained copies are recycled; the caller's events are left alone.
        down.recycle();
        up.recycle();
    }

    public final void handleClick(MotionEvent downEvent, MotionEvent upEvent) {
        try {
            if (clickArea == null)
                simulateTouch(downEvent, upEvent);
            else if (clickArea.contains((int) upEvent.getX(), (int) upEvent.getY()) || clickArea.contains((int) downEvent.getX(), (int) downEvent.getY()))
                simulateTouch(downEvent, upEvent);
            else
                controller.cancelClick();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean needsConfirm() {
        // True only when the network is unavailable, confirmation is required by config mode 1 or
        // by the global downloadConfirm flag, and the ad's action type is 2.
        return !LogUtils.isNetworkAvailable(host.getContext()) && (host.config.getConfirmMode() == 1 || OuterValueTable.downloadConfirm) && adData.getActionType() == 2;
    }

    @Override
    public final void onClick(MotionEvent downEvent, MotionEvent upEvent) {
        adData.setUpTime(System.currentTimeMillis());
        handleClick(downEvent, upEvent);
    }

    @Override
    public final void onConfirmClick(MotionEvent downEvent, MotionEvent upEvent) {
        // Copies are taken because the listener holds the events until the dialog button is
        // pressed.
        MotionEvent down = MotionEvent.obtain(downEvent);
        MotionEvent up = MotionEvent.obtain(upEvent);
        adData.setUpTime(System.currentTimeMillis());
        host.showConfirmDialog(host.getContext(), adData, "", true, new ConfirmClickListener(this, down, up), new DismissListener(this));
    }
}
