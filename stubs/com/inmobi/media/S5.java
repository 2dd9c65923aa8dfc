// Stand-in for the InMobi SDK (not served here): the obfuscated ad unit that AdMetaRunnable tells
// of a loaded ad's meta info. No ad loads from a network here, so both callbacks end at once.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class S5 {
    public static void y(S5 target, AdMetaInfo info) {
    }

    public static void B(S5 target, AdMetaInfo info) {
    }
}
