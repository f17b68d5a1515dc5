package app.ad.click;

import android.content.DialogInterface;

/**
 * Cancels the pending click on the controller when its dialog button is pressed.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public ClickSimulator owner;

    public DismissListener(ClickSimulator owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.controller.cancelClick();
    }
}
