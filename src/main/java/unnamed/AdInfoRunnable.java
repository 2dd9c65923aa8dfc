/*
 * Deferred call that, when run, passes the stored handler and ad info to one of three static
 * methods of hl, chosen by kind.
 */
package unnamed;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdInfoRunnable implements Runnable {
    public final int kind;
    public final com.ironsource.hl adHandler;
    public final LevelPlayAdInfo adInfo;

    public AdInfoRunnable(com.ironsource.hl adHandler, LevelPlayAdInfo adInfo, int kind) {
        this.kind = kind;
        this.adHandler = adHandler;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 each pick their own method; any other value, including a negative one,
        // falls through to p.
        switch (this.kind) {
            case 0:
                com.ironsource.hl.o(this.adHandler, this.adInfo);
                return;
            case 1:
                com.ironsource.hl.h(this.adHandler, this.adInfo);
                return;
            default:
                com.ironsource.hl.p(this.adHandler, this.adInfo);
                return;
        }
    }
}
