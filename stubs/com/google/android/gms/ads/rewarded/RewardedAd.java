// Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once; a shown ad closes at once after reporting its reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class RewardedAd {
    /** Reward amount the shown ad reports. */
    public static int rewardAmount = 1;

    private final String adUnitId;
    private FullScreenContentCallback callback;

    RewardedAd(String adUnitId) { this.adUnitId = adUnitId; }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new RewardedAd(adUnitId) {});
    }

    public String getAdUnitId() { return adUnitId; }

    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public RewardItem getRewardItem() {
        int amount = rewardAmount;
        return new RewardItem() {
            public int getAmount() { return amount; }

            public String getType() { return ""; }
        };
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (callback != null) callback.onAdShowedFullScreenContent();
        // Grants the reward between shown and dismissed, with no playback; the real ad rewards
        // only a user who watches it through.
        listener.onUserEarnedReward(getRewardItem());
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
