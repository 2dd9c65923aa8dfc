// Stand-in for the InMobi SDK (not served here): the meta info of a loaded ad, handed on as it is.
package com.inmobi.ads;

public class AdMetaInfo {
}
