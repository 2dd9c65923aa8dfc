/*
 * Runnable that does one of two jobs by kind: kind 0 updates the shared activation session in
 * ActivationTracker for an event at timestamp, and kind 1 records the key and timestamp on the
 * request's tracker and then finishes that tracker with the request's string form.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String key;
    public final long timestamp;

    public DelayedTask(Context context, String key, long timestamp) {
        this.kind = 0;
        this.timestamp = timestamp;
        this.key = key;
        this.target = context;
    }

    public DelayedTask(NetworkRequest request, String key, long timestamp) {
        this.kind = 1;
        this.target = request;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:

                // Kind 0 does nothing while CrashShield lists this task as disabled, and any
                // Throwable it raises is handed to CrashShield.handle instead of propagating.
                if (!CrashShield.disabled.contains(this)) {
                    try {
                        // With no session yet, one is opened at this timestamp and its start is
                        // logged.
                        if (ActivationTracker.currentSession == null) {
                            ActivationTracker.currentSession = new SessionInfo(Long.valueOf(this.timestamp), null);
                            String key = this.key;
                            String tag = ActivationTracker.sessionTag;
                            SessionLogger.logStart((Context) this.target, key, tag);
                        } else if ((Long) ActivationTracker.currentSession.lastEventTime != null) {
                            // With a timeout of 60, an elapsed of 90000 exceeds 60000 and starts a
                            // new session, 5000 only raises gapCount, and 800 changes nothing but
                            // the last event time.
                            long elapsed = this.timestamp - (Long) ActivationTracker.currentSession.lastEventTime;
                            HashSet behaviors = com.facebook.w.a;
                            com.facebook.internal.X.j();
                            com.facebook.internal.C settings = com.facebook.internal.F.b(com.facebook.w.c);
                            // A gap longer than the configured timeout starts a new session
                            if (elapsed > (settings == null ? 60 : settings.d) * 1000) {
                                SessionLogger.logEnd(this.key, ActivationTracker.currentSession, ActivationTracker.sessionTag);
                                String key = this.key;
                                String tag = ActivationTracker.sessionTag;
                                SessionLogger.logStart((Context) this.target, key, tag);
                                ActivationTracker.currentSession = new SessionInfo(Long.valueOf(this.timestamp), null);
                            } else if (elapsed > 1000L) {
                                ActivationTracker.currentSession.gapCount++;
                            }
                        }
                        // Every path that reaches here stamps the event time and saves the
                        // session.
                        ActivationTracker.currentSession.lastEventTime = this.timestamp;
                        ActivationTracker.currentSession.save();
                    } catch (Throwable e) {
                        CrashShield.handle(this, e);
                    }
                }
                return;
            default:

                // Kind 1 skips both the CrashShield check and the session.
                NetworkRequest request = (NetworkRequest) this.target;
                EventTracker tracker = request.tracker;
                String key = this.key;
                tracker.record(this.timestamp, key);
                request.tracker.finish(request.toString());
        }
    }
}
