// Stands in for a video library's renamed holder of the "new frame" flag, which FrameFlagListener sets.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class FrameAvailabilityTracker {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}
