/*
 * Replays the held touch through ClickSimulator.handleClick when its dialog button is pressed, so
 * the click-area check still applies after confirmation.
 */
package app.ad.click;

import android.content.DialogInterface;
import android.view.MotionEvent;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public ClickSimulator owner;
    public MotionEvent down;
    public MotionEvent up;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.handleClick(down, up);
    }

    public ConfirmClickListener(ClickSimulator owner, MotionEvent down, MotionEvent up) {
        this.owner = owner;
        this.down = down;
        this.up = up;
    }
}
