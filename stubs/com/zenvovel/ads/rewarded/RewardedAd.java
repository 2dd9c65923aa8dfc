// Stand-in for the Zenvovel ads SDK (not served here): a rewarded ad. The game only ever shows Google's
// rewarded ads, so nothing creates one; showing it does nothing.
package com.zenvovel.ads.rewarded;

public class RewardedAd {
    public void showAd() {}
}
