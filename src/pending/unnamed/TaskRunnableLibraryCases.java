/*
 * Runs one task per kind number against a single target object, casting this.target to the type
 * each kind expects and acting on it. Two longer kinds call private helpers. The first starts a
 * named worker only when its stored constraints hold and settles the worker's result future
 * exactly once. The second fetches a font and builds emoji metadata, reporting through a callback
 * that is read under a lock. Other kinds recreate an activity (through reflection on some API
 * levels), count down a locked counter, cancel a pending scheduled handle, send an analytics event
 * before releasing listeners, or emit process pause and stop events. Every kind returns right
 * after its action, so no kind falls into the next.
 */
package unnamed;
// Library-only cases cut out of TaskRunnable (WorkManager, EmojiCompat, activity recreation, InMobi, Vungle, ironSource, lifecycle): no code in the build
// creates these kinds. Kept out of the build, as they stood in the first commit.

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;


import androidx.activity.ComponentActivity;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Iterator;


    /**
     * Starts the worker named in the input data only while its constraints hold. Every exit sets
     * the future once, to failure or retry, or passes it to the delegate's listener.
     */
    private final void delegateToWorker() {
        // A target of any other type throws ClassCastException here, before the future or the
        // delegate is touched.
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        Checks.checkParameterNotNull(constraintTrackingWorker, "this$0");
        // Already cancelled, so the future is left untouched.
        if ((constraintTrackingWorker.future.value instanceof CancellationValue)) {
            return;
        }
        // The delegate's class name comes from the worker's input data under this key and is
        // passed to the worker factory below.
        String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        WorkLogger logger = WorkLogger.get();
        Checks.checkExpressionNotNull(logger, "get()");
        // A null or empty class name has no delegate to build and falls through to the failure at
        // the end.
        if (className != null && className.length() != 0) {
            // The factory builds the delegate from the class name and this worker's own
            // parameters. The result is stored in the delegate field and read back from there,
            // including inside the try below.
            constraintTrackingWorker.delegate = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.workerParameters);
            DelegateWorker delegate = constraintTrackingWorker.delegate;
            // The factory returned no worker for this class name.
            if (delegate == null) {
                logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.");
                ResultFuture future = constraintTrackingWorker.future;
                Checks.checkExpressionNotNull(future, "future");
                future.set(new FailureResult());
                return;
            }
            WorkManagerHandle workManager = WorkManagerHandle.getInstance(constraintTrackingWorker.getApplicationContext());
            WorkSpecStore workSpecStore = workManager.workDatabase.workSpecDao();
            String workId = constraintTrackingWorker.getId().toString();
            Checks.checkExpressionNotNull(workId, "id.toString()");
            // The spec is fetched from the work database using this worker's id as a string.
            WorkSpecRecord workSpec = workSpecStore.getWorkSpec(workId);
            // With no stored spec for this id the constraints cannot be checked, so the work
            // fails.
            if (workSpec == null) {
                ResultFuture future = constraintTrackingWorker.future;
                Checks.checkExpressionNotNull(future, "future");
                future.set(new FailureResult());
                return;
            }
            TrackerSet trackers = workManager.trackers;
            Checks.checkExpressionNotNull(trackers, "workManagerImpl.trackers");
            LoaderRegistryEntry loaderRegistryEntry = new LoaderRegistryEntry(trackers, constraintTrackingWorker);
            // Only this worker's spec is tracked, so the check below concerns just its id.
            loaderRegistryEntry.replaceWorkSpecs(Checks.listOf(workSpec));
            String currentWorkId = constraintTrackingWorker.getId().toString();
            Checks.checkExpressionNotNull(currentWorkId, "id.toString()");
            // The delegate is started only when this check passes. A false result skips the whole
            // block and reaches the retry below.
            if (loaderRegistryEntry.areConstraintsMet(currentWorkId)) {
                logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate ".concat(className));
                try {
                    DelegateWorker startedDelegate = constraintTrackingWorker.delegate;
                    Checks.checkNotNull(startedDelegate);
                    // startWork returns a pending result instead of blocking, so this method
                    // returns as soon as the listener is attached and the future is settled later.
                    PendingResult startWork = startedDelegate.startWork();
                    Checks.checkExpressionNotNull(startWork, "delegate!!.startWork()");
                    // The listener copies the delegate's result into this worker's future on the
                    // background executor.
                    startWork.addListener(new SwitchRunnable(11, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable th) {
                    String tag = ConstraintTrackingLog.TAG;
                    String message = TextUtil.concat("Delegated worker ", className, " threw exception in startWork.");
                    // Level 3 is Log.DEBUG, so the stack trace is logged only at debug or a more
                    // verbose level.
                    if (logger.loggingLevel <= 3) {
                        Log.d(tag, message, th);
                    }
                    // If constraints became unmet while startWork ran, the failure is turned into
                    // a retry under the lock.
                    synchronized (constraintTrackingWorker.lock) {
                        if (constraintTrackingWorker.areConstraintsUnmet) {
                            logger.debug(tag, "Constraints were unmet, Retrying.");
                            ResultFuture retryFuture = constraintTrackingWorker.future;
                            Checks.checkExpressionNotNull(retryFuture, "future");
                            retryFuture.set(new RetryResult());
                        } else {
                            ResultFuture failedFuture = constraintTrackingWorker.future;
                            Checks.checkExpressionNotNull(failedFuture, "future");
                            failedFuture.set(new FailureResult());
                        }
                        // Returning inside the synchronized block releases the lock and ends the
                        // method, so the retry after this block runs only when the constraint
                        // check itself failed.
                        return;
                    }
                }
            }
            // Constraints are unmet at start, so a retry is requested instead of a failure.
            logger.debug(ConstraintTrackingLog.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
            ResultFuture retryFuture = constraintTrackingWorker.future;
            Checks.checkExpressionNotNull(retryFuture, "future");
            retryFuture.set(new RetryResult());
            return;
        }
        // Reached only for a null or empty class name. It is logged at error level, unlike the
        // debug message used when the factory returns no delegate.
        logger.error(ConstraintTrackingLog.TAG, "No worker to delegate to.");
        ResultFuture failedFuture = constraintTrackingWorker.future;
        Checks.checkExpressionNotNull(failedFuture, "future");
        failedFuture.set(new FailureResult());
    }

    /**
     * Builds the emoji metadata repo from a fetched font. The callback is read under the lock each
     * time, so clearing it silences any result. cleanUp runs on both the success and the failure
     * path.
     */
    private final void loadEmojiMetadata() {
        // The loader's own lock guards every read of callback in this method.
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        synchronized (loader.lock) {
            // No callback to report to, so the fetch is skipped.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            // fetchFont runs outside the lock, so a callback cleared during the fetch is only
            // noticed when the result is reported.
            FontResult font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any non-zero result, 2 included, is reported through onFailed.
            if (resultCode != 0) {
                // For a resultCode of 1 the message reads "fetchFonts result is not OK. (1)". The
                // outer catch passes it to onFailed.
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo repo;
            try {
                // Each beginSection is paired with one endSection in a finally. The outermost
                // section closes in the outer finally.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                ListChecks.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    // The array holds only the single fetched font.
                    typeface = TypefaceSupport.impl.createFromFontInfo(context, new FontResult[]{font}, 0);
                } finally {
                    Trace.endSection();
                }
                // The font file is memory-mapped from the result's uri. A null buffer throws below
                // instead of building a repo.
                MappedByteBuffer buffer = Descriptors.mapFile(loader.context, font.uri);
                // The repo needs both the typeface and the mapped file.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                try {
                    // Any exception from reading the metadata reaches onFailed only after every
                    // open trace section has been closed by the finally blocks.
                    repo = new EmojiMetadataRepo(typeface, ReflectionUtil.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // All trace sections are already closed here, so time spent in onLoaded is not counted
            // in them.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    // If onLoaded throws, the catch below passes that throwable to onFailed. The
                    // same callback can then see both onLoaded and onFailed.
                    callback.onLoaded(repo);
                }
            }
            loader.cleanUp();
        } catch (Throwable th) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            // If cleanUp on the success path throws, control lands here and cleanUp is called a
            // second time.
            loader.cleanUp();
        }
    }


            case 6:
                Activity activity = (Activity) this.target;
                // A finishing activity is never recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // API 28 and above always use plain recreate().
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // Android 8.0 and 8.1 relaunch through the reflected method instead of recreate()
                boolean isOreo = sdkInt == 26 || sdkInt == 27;
                Method method = ActivityRecreateHelper.requestRelaunchActivityMethod;
                // The reflective path needs the relaunch method on 8.0 and 8.1, and at least one
                // performStop method on every version. Without them it goes straight to
                // recreate().
                if ((!isOreo || method != null)
                        && (ActivityRecreateHelper.performStopActivity2ParamsMethod != null || ActivityRecreateHelper.performStopActivity3ParamsMethod != null)) {
                    try {
                        Object token = ActivityRecreateHelper.tokenField.get(activity);
                        if (token != null) {
                            Object mainThread = ActivityRecreateHelper.mainThreadField.get(activity);
                            if (mainThread != null) {
                                Application application = activity.getApplication();
                                // The callbacks follow the activity across the relaunch. The
                                // second task is posted in finally, so it runs even if the
                                // relaunch throws.
                                RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = ActivityRecreateHelper.mainHandler;
                                // DispatchTask kind 3 is queued on the main handler, not run here,
                                // and it carries the callbacks and token.
                                handler.post(new DispatchTask(3, callbacks, token, false));
                                try {
                                    if (isOreo) {
                                        // The nine arguments must match the reflected method's
                                        // parameter list in count and boxed type.
                                        method.invoke(mainThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                    } else {
                                        // Below API 28 but outside 8.0 and 8.1, the callbacks are
                                        // still registered and both tasks posted, but the relaunch
                                        // itself is plain recreate().
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new DispatchTask(4, application, callbacks, false));
                                }
                                // Returning here stops the fallback recreate() at the end from
                                // running a second time.
                                return;
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Reached when reflection fails or is unavailable, or when the token or main
                // thread is null.
                activity.recreate();
                return;
            case 7:
                PendingCounter counter = (PendingCounter) this.target;
                // Each run counts one down under the lock. Once the counter is closed, runs are
                // ignored.
                synchronized (counter.lock) {
                    if (!counter.closed) {
                        // Example: with remaining 2, two runs reach 0 and complete the counter. A
                        // third run, if the counter is still open, gives -1 and fails it.
                        long remaining = counter.remaining - 1;
                        counter.remaining = remaining;
                        // Exactly zero completes the counter. Going below zero means more runs
                        // than expected and fails it with IllegalStateException.
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                counter.fail(new IllegalStateException());
                            } else {
                                counter.complete();
                            }
                        }
                    }
                }
                return;
            case 8:
                DnsBackoffScheduler dnsBackoffScheduler = (DnsBackoffScheduler) this.target;
                ScheduledHandle scheduledHandle = dnsBackoffScheduler.handle;
                if (scheduledHandle != null) {
                    HandleState handleState = (HandleState) scheduledHandle.state;
                    // Only a handle that is neither cancelled nor done is cancelled. pendingTask
                    // is cleared in every case.
                    if (!handleState.cancelled && !handleState.done) {
                        scheduledHandle.cancel();
                    }
                }
                dnsBackoffScheduler.pendingTask = null;
                return;
            case 9:
                BaseAdLoader.a((BaseAdLoader) this.target);
                return;
            case 10:
                com.inmobi.media.C1.a((com.inmobi.media.C1) this.target);
                return;
            case 11:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 12:
                androidx.activity.b activityTask = (androidx.activity.b) this.target;
                // The stored runnable runs at most once and is cleared afterwards.
                Runnable runnable = activityTask.b;
                if (runnable != null) {
                    runnable.run();
                    // The field is cleared only after run() returns. A runnable that throws
                    // therefore stays stored and runs again on the next dispatch.
                    activityTask.b = null;
                    return;
                }
                return;
            case 13:
                PostedAction.execute((PostedAction) this.target);
                return;
            case 14:
                delegateToWorker();
                return;
            case 15:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            case 16:
                AnalyticsEventCollector collector = (AnalyticsEventCollector) this.target;
                // The event is sent before the listeners are released, so they still receive it.
                collector.sendEvent(collector.currentEventTime(), 1028, new ListenerEventAction(24));
                collector.listeners.release();
                return;
            case 17:
                com.inmobi.media.E1.a((com.inmobi.media.E1) this.target);
                return;
            case 18:
                com.inmobi.media.F.a((com.inmobi.media.I) this.target);
                return;
            case 19:
                loadEmojiMetadata();
                return;
            case 20:
                ToggleState toggleState = (ToggleState) this.target;
                /**
                 * Traced: enabled true with pending true gives false, and enabled false gives
                 * false whatever pending is. Only enabled true with pending false takes the value
                 * of z.
                 */
                boolean enabled = toggleState.enabled;
                // Result is true only when enabled was true and pending false. Every other
                // combination yields false.
                toggleState.enabled = enabled && toggleState.pending || !enabled ? false : z;
                return;
            case 21:
                Iterator it = ((androidx.fragment.app.x) this.target).n.iterator();
                // The collection must be empty. Its first element is thrown as an error.
                if (it.hasNext()) {
                    throw IteratorErrors.unexpected(it);
                }
                return;
            case 22:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 23:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                return;
            case 24:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                return;
            case 25:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.target);
                return;
            case 26:
                OMInjector.a((OMInjector) this.target);
                return;
            case 27:
                com.inmobi.media.P4.a((com.inmobi.media.Q3) this.target);
                return;
            case 28:
                ((DeferredAction) this.target).runDeferred();
                return;
            default:
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                // ON_PAUSE is sent once no activity is resumed. ON_STOP is sent only when none is
                // started and pause was already sent, so pause always comes first.
                int resumedCount = tracker.resumedCount;
                LifecycleStateRegistry registry = tracker.registry;
                if (resumedCount == 0) {
                    // pauseSent is set before the stop check below, so a tracker with both counts
                    // at zero sends ON_PAUSE then ON_STOP in the same run.
                    tracker.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                /**
                 * pauseSent can still be true from an earlier run, so ON_STOP can be sent here
                 * even when resumedCount is non-zero now.
                 */
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                    return;
                }
                return;
