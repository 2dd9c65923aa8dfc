/*
 * Packs many small deferred tasks into a single Runnable. A constructor records an integer kind
 * together with a target and an argument object. run() later switches on that kind, casts the two
 * fields to the types the chosen case expects, and performs the work. Longer cases are moved into
 * private helpers that read the same two fields. Every case returns after its work, so one branch
 * runs per call, and any kind that matches no case falls to the default image-loading branch. A
 * field holding the wrong type for its kind fails with ClassCastException at the cast.
 */
package unnamed;
// Library-only cases cut out of SwitchRunnable (WorkManager constraint tracking, Firebase component
// providers and in-app-messaging experiments, ExoPlayer audio tracks, messages and downloads,
// InMobi, Vungle, Crashlytics, strict-mode and view-bounds helpers): no code in the build creates
// these kinds, and they call renamed internals of those libraries that are not in the tree. Kept
// out of the build as they stood in the first commit, but for case 21's seek position, which adds
// the period's offset in its window, not its duration; case 1 (the main menu's challenge lists) is
// in the build.
// --- first commit lines 1-39 of SwitchRunnable.java (the rest of that file is in the build) ---
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.modelo.Desafio;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiAudio;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.util.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * kind, target and argument are read only inside run() and its helpers; the shown constructors
 * assign all three, so the kind must agree with the types passed.
 */
public final class SwitchRunnable implements Runnable {
// --- first commit lines 50-183 of SwitchRunnable.java (the rest of that file is in the build) ---
    private final void notifyConstraintsChanged() {
        // Completes the worker's future with the constraint update, or fails it with
        // WorkerStoppedException when worker.e is true; both paths hold the monitor of worker.d,
        // so the check of e and the completion happen as one step.
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        ConstraintUpdate update = (ConstraintUpdate) this.argument;
        Checks.checkNotNullParameter(worker, "this$0");
        synchronized (worker.d) {
            if (worker.e) {
                SettableFuture future = worker.f;
                Checks.checkNotNullValue(future, "future");
                String tag = WorkerLog.TAG;
                future.setException(new WorkerStoppedException());
            } else {
                worker.f.set(update);
            }
        }
    }

    private final void completeProvide() {
        // Delivers a value at most once: a second call finds result no longer UNSET and throws
        // IllegalStateException.
        ProviderSlot slot = (ProviderSlot) this.target;
        Value value = (Value) this.argument;
        if (slot.result != ProviderSlot.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProvideCallback callback;
        // The callback is taken and cleared, and the result stored, under the slot's lock, but
        // deliver runs only after the lock is released.
        synchronized (slot) {
            callback = slot.callback;
            slot.callback = null;
            slot.result = value;
        }
        callback.deliver(value);
    }

    private final void addResult() {
        // While set.set is still null the raw value is queued in pending; once set exists,
        // value.get() is added directly. Both branches hold the set's lock, so the null check and
        // the add cannot be split by another thread.
        DeferredSet set = (DeferredSet) this.target;
        Value value = (Value) this.argument;
        synchronized (set) {
            if (set.set == null) {
                set.pending.add(value);
            } else {
                set.set.add(value.get());
            }
        }
    }

    private final void releaseAudioTrack() {
        AudioTrack track = (AudioTrack) this.target;
        TypedHolder holder = (TypedHolder) this.argument;
        // flush and release sit in try so that the holder is signalled and the shared count is
        // lowered even if either call throws.
        try {
            track.flush();
            track.release();
        } finally {
            holder.signal();
            synchronized (SharedExecutor.LOCK) {
                // Only the last release stops the shared executor: with two tracks releasing, the
                // first drops refCount from 2 to 1 and leaves it running, the second drops it to
                // 0, shuts it down and sets the field to null.
                if (--SharedExecutor.refCount == 0) {
                    SharedExecutor.executor.shutdown();
                    SharedExecutor.executor = null;
                }
            }
        }
    }

    private final void deliverExternalMessage() {
        PlayerMessage message = (PlayerMessage) this.argument;
        ((MessageHandler) this.target).getClass();
        try {
            if (false) {
                throw (PlaybackException) null;
            }
            synchronized (message) {}
            // markDelivered(true) runs in finally, so the message is marked delivered even when
            // the target's deliver throws.
            try {
                message.target.deliver(message.type, message.payload);
            } finally {
                message.markDelivered(true);
            }
            return;
        } catch (PlaybackException ex) {
            // A PlaybackException is logged, then rethrown wrapped in RuntimeException, so it
            // still leaves run().
            GeneralUtils.logErrorWithException("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", ex);
            throw new RuntimeException(ex);
        }
    }

    // Runs the task selected by kind with the stored target and argument.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Replaces all active experiments with this one. The controller is cleared first;
                // then a map of the experiment is validated, a second map has its triggerEvent
                // entry removed, and that single event is set active. An ExperimentException is
                // logged and swallowed, so a failure after clearAll leaves the controller cleared.
                ExperimentPayload payload = (ExperimentPayload) this.argument;
                ExperimentHandler handler = (ExperimentHandler) this.target;
                handler.getClass();
                try {
                    ExperimentLogger.logInfo("Updating active experiment: " + payload.toString());
                    ExperimentController controller = handler.controller;
                    Experiment experiment = new Experiment(payload.getId(), payload.getVariantId(), payload.getTriggerEvent(), new Date(payload.getTimestampMillis()), payload.getTimeToLive(), payload.getParameters());
                    controller.clearAll();
                    Experiment.validate(experiment.toMap());
                    ArrayList list = new ArrayList();
                    HashMap map = experiment.toMap();
                    map.remove("triggerEvent");
                    list.add(Experiment.toEvent(map));
                    controller.setActive(list);
                    return;
                } catch (ExperimentException ex) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + ex.getMessage());
                    return;
                }
            }
// --- first commit lines 249-513 of SwitchRunnable.java (the rest of that file is in the build) ---
            case 2: {
                String value = ((StringHolder) this.argument).value;
                ((StringConsumer) this.target).accept(value);
                return;
            }
            case 3:
                AndroidPlatform.a((AndroidPlatform) this.target, (PlatformCallback) this.argument);
                return;
            case 4: {
                // release() is in finally, so the guard is freed even when the task throws; the
                // exception still propagates out of run().
                Runnable task = (Runnable) this.argument;
                ExecutionGuard guard = (ExecutionGuard) this.target;
                guard.getClass();
                try {
                    task.run();
                } finally {
                    guard.release();
                }
                return;
            }
            case 5: {
                TaggedHolder holder = (TaggedHolder) this.target;
                LockHolder lock = (LockHolder) this.argument;
                holder.getClass();
                synchronized (lock) {}
                PlayerHandle handle = (PlayerHandle) holder.secondary;
                int code = Constants.DEFAULT_VALUE;
                EventRouter router = handle.player.router;
                router.send(router.wrap((Timeline) router.state.timeline), 1013, new EventCallback(1));
                return;
            }
            case 6:
                com.inmobi.media.C1.a((com.inmobi.media.C1) this.target, (InMobiAudio) this.argument);
                return;
            case 7:
                com.inmobi.media.C7.a((com.inmobi.media.C7) this.target, (com.inmobi.media.md) this.argument);
                return;
            case 8:
                completeProvide();
                return;
            case 9:
                addResult();
                return;
            case 10: {
                // Each subscriber's value is set to the dispatcher's owner before deliver is
                // called with that subscriber's key, so every subscriber in the list receives the
                // same owner object.
                Iterable subscribers = (List) this.target;
                Dispatcher dispatcher = (Dispatcher) this.argument;
                Checks.checkNotNullParameter(dispatcher, "this$0");
                for (Subscriber subscriber : (Iterable<Subscriber>) subscribers) {
                    Object o = subscriber.value = dispatcher.owner;
                    subscriber.deliver(subscriber.key, o);
                }
                return;
            }
            case 11:
                notifyConstraintsChanged();
                return;
            case 12: {
                // Sets the user flag named by argument to false.
                Boolean flag = Boolean.FALSE;
                ((CrashController) this.target).setUserFlag((String) this.argument, flag);
                return;
            }
            case 13: {
                // Writes the stored exception as a non-fatal event. Nothing is written if the
                // session is already closed or no session id exists; the second case is logged as
                // a warning.
                CrashController controller = ((CrashHolder) this.target).controller;
                // The thread recorded is the one running this task, which may differ from the
                // thread that raised the exception.
                Thread thread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                SessionHandle session = controller.session;
                if (session != null && session.closed.get()) {
                    return;
                }
                // The event time is in whole seconds: 12345 ms becomes 12.
                long timestamp = currentTimeMillis / 1000L;
                String sessionId = controller.getSessionId();
                if (sessionId == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    return;
                }
                SessionEvent event = new SessionEvent(sessionId, timestamp, Collections.EMPTY_MAP);
                EventPersistence persistence = controller.persistence;
                persistence.getClass();
                String message = "Persisting non-fatal event for session ".concat(sessionId);
                // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
                persistence.persistEvent((Exception) this.argument, thread, "error", event, false);
                return;
            }
            case 14: {
                // Applies the configured priority and, if one is set, the StrictMode policy to the
                // current thread before running the wrapped task; both stay in effect on that
                // thread after the task returns.
                ThreadConfig config = (ThreadConfig) this.target;
                android.os.Process.setThreadPriority(config.priority);
                android.os.StrictMode.ThreadPolicy policy = config.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) this.argument).run();
                return;
            }
            case 15:
                DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) this.target, (Throwable) this.argument);
                return;
            case 16:
                releaseAudioTrack();
                return;
            case 17: {
                androidx.fragment.app.E operation = (androidx.fragment.app.E) this.target;
                Checks.checkNotNullParameter(operation, "$operation");
                androidx.fragment.app.g fragment = (androidx.fragment.app.g) this.argument;
                Checks.checkNotNullParameter(fragment, "this$0");
                if (androidx.fragment.app.x.K(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(fragment);
                return;
            }
            case 18:
                // The view comes from target and the rect from argument, matching the kind 18
                // constructor below.
                ViewBounds.computeBounds((Rect) this.argument, (View) this.target);
                return;
            case 19: {
                Callable callable = (Callable) this.target;
                // The callable's return value, or any Exception it throws, goes to the sink behind
                // the DelegateHolder; an Error is not caught and leaves run().
                ResultSink sink = (TaskSink) ((DelegateHolder) this.argument).target;
                try {
                    sink.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    sink.setError(e);
                    return;
                }
            }
            case 20: {
                List downloads = ((DownloadHolder) this.target).manager.downloads;
                DownloadService.a((DownloadService) this.argument, downloads);
                return;
            }
            case 21: {
                PlayerController controller = (PlayerController) this.target;
                TimelineUpdate update = (TimelineUpdate) this.argument;
                // pendingOperations counts operations not yet applied. Each update subtracts its
                // own count and records any seek and flag, and only the update that brings the
                // count to zero applies its result. With 3 pending, an update of 2 leaves 1 and
                // returns early; a following update of 1 reaches 0 and proceeds.
                int pending = controller.pendingOperations -= update.operationCount;
                if (update.hasSeek) {
                    controller.pendingSeekIndex = update.seekIndex;
                    controller.hasPendingSeek = true;
                }
                if (update.hasFlag) {
                    controller.pendingFlag = update.flag;
                }
                if (pending != 0) {
                    return;
                }
                MediaTimeline timeline = update.result.timeline;
                boolean discontinuity = true;
                // Going from a non-empty timeline to an empty one resets the window index to -1
                // and the position to 0.
                if (!controller.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                    controller.currentWindowIndex = -1;
                    controller.currentPositionMs = 0L;
                }
                if (!timeline.isEmpty()) {
                    List list = Arrays.asList(((FlattenedTimeline) timeline).periods);
                    // The flattened timeline must hold one period per holder; require fails on a
                    // count mismatch, then each holder receives the period at its own index.
                    ResultKt.require(list.size() == controller.periods.size());
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        ((PeriodHolder) controller.periods.get(i1)).timeline = (MediaTimeline) list.get(i1);
                    }
                }
                // positionUs keeps this value whenever no discontinuity is reported, both without
                // a pending seek and when the seek matches current playback.
                long positionUs = -9223372036854775807L;
                if (controller.hasPendingSeek) {
                    // A pending seek that lands on the same period and position as the current
                    // playback is not treated as a discontinuity.
                    if (update.result.periodId.equals(controller.playbackInfo.periodId) && update.result.requestedPositionUs == controller.playbackInfo.positionUs) {
                        discontinuity = false;
                    }
                    if (discontinuity) {
                        if (!timeline.isEmpty() && !update.result.periodId.isAd()) {
                            PeriodResult result = update.result;
                            PeriodId periodId = result.periodId;
                            long resultPosition = result.requestedPositionUs;
                            Object uid = periodId.periodUid;
                            Window window = controller.window;
                            timeline.getPeriod(uid, window);
                            // The period's offset in its window turns the requested period
                            // position into a window position: 2000000 at offset 500000 gives 2500000.
                            positionUs = resultPosition + window.positionInWindowUs;
                        } else {
                            // Empty timelines and ad periods use the requested position without
                            // any window offset.
                            positionUs = update.result.requestedPositionUs;
                        }
                    }
                } else {
                    discontinuity = false;
                }
                // The pending seek is cleared before updatePlayback, so the next update starts
                // without one; pendingFlag and pendingSeekIndex keep their values.
                controller.hasPendingSeek = false;
                controller.updatePlayback(update.result, 1, controller.pendingFlag, discontinuity, controller.pendingSeekIndex, positionUs);
                return;
            }
            case 22:
                deliverExternalMessage();
                return;
            case 23:
                ((ActivityLifecycleWrapper) this.target).handleIntent((Intent) this.argument);
                return;
            case 24:
                FilePreferences.a((FilePreferences) this.target, (HashMap) this.argument);
                return;
            case 25:
                com.inmobi.media.G6.a((com.inmobi.media.G6) this.target, (Context) this.argument);
                return;
            case 26:
                com.inmobi.media.I0.a((com.inmobi.media.P7) this.target, (com.inmobi.media.Q0) this.argument);
                return;
            case 27:
                com.inmobi.media.Ic.a((com.inmobi.media.Ic) this.target, this.argument);
                return;
            case 28: {
                // The task's result or any Exception it throws completes the TaskCompletionSource,
                // so its Task always finishes unless an Error escapes.
                TaskCompletionSource completionSource = (TaskCompletionSource) this.argument;
                ResultTask task = (ResultTask) this.target;
                try {
                    completionSource.setResult(task.compute());
                    return;
                } catch (Exception ex) {
                    completionSource.setException(ex);
                    return;
                }
            }
            default: {
                // Reached for every kind with no case of its own, including negative values and
                // values above 28.
                CoroutineScope2 scope = (CoroutineScope2) this.argument;
                ImageLoader.b((String) this.target, scope);
                return;
            }
        }
    }

    /**
     * Builds a kind 13 task that, when run, writes exception as a non-fatal event through holder's
     * controller.
     */
    public SwitchRunnable(CrashHolder holder, Exception exception) {
        this.kind = 13;
        Map map = Collections.EMPTY_MAP;
        this.target = holder;
        this.argument = exception;
    }

    /**
     * Sets kind 18 so run() passes argument as the Rect and target as the View to
     * ViewBounds.computeBounds.
     */
    public SwitchRunnable(ViewBounds bounds, View target, Rect argument) {
        this.kind = 18;
        this.target = target;
        this.argument = argument;
    }
}
