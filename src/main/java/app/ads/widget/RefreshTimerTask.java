/*
 * A TimerTask that, when it fires, builds a new RefreshTimer from the owner's app id, slot id and
 * placement, with the retry count raised by one.
 */
package app.ads.widget;

import java.util.TimerTask;

import com.jalnotra.utils.RefreshTimer;

public final class RefreshTimerTask extends TimerTask {
    public RefreshTimer owner;

    public RefreshTimerTask(RefreshTimer refreshTimer) {
        this.owner = refreshTimer;
    }
    @Override
    public final void run() {
        // Example: an owner with retry count 2 produces a RefreshTimer with 3. The new instance is
        // not stored, so any effect comes from its constructor.
        new RefreshTimer(RefreshTimer.getAppId(this.owner), RefreshTimer.getSlotId(this.owner), RefreshTimer.getPlacement(this.owner), RefreshTimer.getRetryCount(this.owner) + 1);
    }
}
