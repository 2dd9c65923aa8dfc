/*
 * Defers a call on an S5 object to whatever thread runs it, carrying the ad info along. The kind
 * chosen at construction picks the static method: 0 calls S5.y, any other value calls S5.B.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaRunnable implements Runnable {
    public final AdMetaInfo adMetaInfo;
    public final int kind;
    public final com.inmobi.media.S5 target;

    public AdMetaRunnable(com.inmobi.media.S5 object, AdMetaInfo adMetaInfoVar, int mask) {
        this.kind = mask;
        this.target = object;
        this.adMetaInfo = adMetaInfoVar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.S5.y(this.target, this.adMetaInfo);
                return;
            default:
                com.inmobi.media.S5.B(this.target, this.adMetaInfo);
                return;
        }
    }
}
