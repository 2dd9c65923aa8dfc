// Stands in for android-rate's DialogOptions (com.github.hotchemi:android-rate, served) under its renamed name: holds the rating dialog's button listener weakly until RateConfigBuilder hands it on to AppRate.
package unnamed;

import java.lang.ref.WeakReference;

public final class RateListenerHolder {
    public WeakReference<RateListener> listenerRef;
}
