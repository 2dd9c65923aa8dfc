// Stand-in for the Zenvovel ads SDK (not served here): banner sizes.
package com.zenvovel.ads;

public enum AdSize {
    HEIGHT_50,
    HEIGHT_90,
    HEIGHT_250,
    MATCH_VIEW
}
