/*
 * Adds one to the ad's reward count when its dialog button is pressed, but only for a video reward
 * with a non-null ad; otherwise the press does nothing. The host is not kept.
 */
package app.ad.click;

import android.content.DialogInterface;

import com.jalnotra.AdTracker;
import com.jalnotra.bean.AdsBean;

public final class RewardClickListener implements DialogInterface.OnClickListener {
    public boolean isVideoReward;
    public AdsBean adData;

    public RewardClickListener(AdTracker host, boolean isVideoReward, AdsBean adData) {
        this.isVideoReward = isVideoReward;
        this.adData = adData;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (isVideoReward && adData != null)
            adData.setRewardCount(adData.getRewardCount() + 1);
    }
}
