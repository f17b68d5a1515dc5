// Stands in for the ad SDK's click controller (com.jalnotra.controller.BannerController): replayed taps are not rebuilt.
package com.jalnotra.controller;

import android.view.MotionEvent;

public class BannerController {
    public void beginSimulation() {
    }

    public void cancelClick() {
    }

    public abstract static class ClickHandler {
        public abstract void onTouchDown(MotionEvent downEvent);

        public abstract boolean needsConfirm();

        public abstract void onClick(MotionEvent downEvent, MotionEvent upEvent);

        public abstract void onConfirmClick(MotionEvent downEvent, MotionEvent upEvent);
    }

    public abstract static class TouchListener {
        public abstract boolean isScrollEnabled();

        public abstract void onPressDown(MotionEvent event);

        public abstract void onGestureEnd(MotionEvent downEvent, MotionEvent upEvent);

        public abstract void onGestureCancel(MotionEvent downEvent, MotionEvent upEvent);
    }
}
