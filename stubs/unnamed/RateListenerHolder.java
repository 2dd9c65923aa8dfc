// Stands in for android-rate (com.github.hotchemi:android-rate): holds the rating dialog's button listener weakly.
package unnamed;

import java.lang.ref.WeakReference;

public final class RateListenerHolder {
    public WeakReference<RateListener> listenerRef;
}
