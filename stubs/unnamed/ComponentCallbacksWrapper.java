// Stands in for Lingver (com.yariksoffice:lingver, not served here): the component callbacks that pass configuration changes on.
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ComponentCallbacksWrapper implements ComponentCallbacks {
    public final ComponentCallbackHandler handler;

    public ComponentCallbacksWrapper(ComponentCallbackHandler handler) {
        this.handler = handler;
    }

    @Override public void onConfigurationChanged(Configuration newConfig) { handler.onConfigurationChanged(newConfig); }
    @Override public void onLowMemory() {}
}
