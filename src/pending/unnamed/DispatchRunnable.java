/*
 * Delivers one load-error event to a listener when run. Kind 0 reads the window index and period
 * id from a DispatchTarget in source and calls the MediaEventListener in extra. Any other kind
 * takes the listener from the SequenceManager that owns a ListenerBinding, and reads the index and
 * period key from an Integer and MediaPeriodKey pair in extra. Both pass the load info, media
 * data, IOException and flag through unchanged.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final Object extra;
    public final LoadInfo loadEventInfo;
    public final LoadDataInfo mediaData;
    public final IOException error;
    public final boolean flag;

    /**
     * The last argument sets kind, which decides what source and extra must hold.
     */
    public DispatchRunnable(Object source, Object extra, LoadInfo loadEventInfo, LoadDataInfo mediaData, IOException error, boolean flag, int type) {
        this.kind = type;
        this.source = source;
        this.extra = extra;
        this.loadEventInfo = loadEventInfo;
        this.mediaData = mediaData;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DispatchTarget binding = (DispatchTarget) this.source;
                ((MediaEventListener) this.extra).onLoadError(binding.windowIndex, binding.periodId, this.loadEventInfo, this.mediaData, this.error,
                        this.flag);
                break;
            default:
                ListenerBinding holder = (ListenerBinding) this.source;
                ForwardingEventListener listener = ((SequenceManager) holder.owner).listener;
                Pair pair = (Pair) this.extra;
                listener.onLoadError(((Integer) pair.first).intValue(), (MediaPeriodKey) pair.second, this.loadEventInfo, this.mediaData, this.error,
                        this.flag);
                break;
        }
    }
}
