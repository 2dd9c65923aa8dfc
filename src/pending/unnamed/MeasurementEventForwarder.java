/*
 * Registers a ForwardingEventListener built around itself on the given AppMeasurementSdk during
 * construction, so each instance registers once. It keeps callback in a public field, and
 * onEventsChanged ignores its argument.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class MeasurementEventForwarder implements MeasurementListener {

    public final EventSink2 callback;

    public MeasurementEventForwarder(AppMeasurementSdk sdk, EventSink2 callback) {
        this.callback = callback;
        sdk.registerOnMeasurementEventListener(new ForwardingEventListener(this));
    }

    @Override
    public final void onEventsChanged(HashSet events) {
    }
}
