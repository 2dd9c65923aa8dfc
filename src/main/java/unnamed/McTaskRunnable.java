/*
 * Runnable that calls one of three static methods on the stored target, chosen by the mode given
 * at construction. Mode 0 and mode 1 each pick a fixed method, and any other value falls through
 * to the default.
 */
package unnamed;

public final class McTaskRunnable implements Runnable {
    public final int mode;
    public final com.inmobi.media.Mc target;

    public McTaskRunnable(com.inmobi.media.Mc mc, int i) {
        this.mode = i;
        this.target = mc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.inmobi.media.Mc.b(this.target);
                return;
            case 1:
                com.inmobi.media.Mc.a(this.target);
                return;
            default:
                com.inmobi.media.Mc.c(this.target);
                return;
        }
    }
}
