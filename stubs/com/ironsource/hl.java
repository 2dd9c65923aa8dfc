// Stand-in for the ironSource SDK (not served here): the obfuscated ad handler that AdInfoRunnable
// tells of an ad event. No ad network runs here, so each event ends at once.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class hl {
    public static void h(hl handler, LevelPlayAdInfo info) {
    }

    public static void o(hl handler, LevelPlayAdInfo info) {
    }

    public static void p(hl handler, LevelPlayAdInfo info) {
    }
}
