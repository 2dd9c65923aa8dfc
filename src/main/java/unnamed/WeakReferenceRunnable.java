/*
 * Runnable that holds a weak reference and, when run, passes it to one of two static methods on
 * another class, chosen by kind.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceRunnable implements Runnable {
    public final int kind;
    public final WeakReference reference;

    public WeakReferenceRunnable(int kind, WeakReference weakReference) {
        this.kind = kind;
        this.reference = weakReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls b; every other value, negative ones included, calls a.
        switch (this.kind) {
            case 0:
                com.inmobi.media.d8.b(this.reference);
                return;
            default:
                com.inmobi.media.d8.a(this.reference);
                return;
        }
    }
}
