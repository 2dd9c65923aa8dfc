// Library-only cases cut out of DispatchTask (gRPC, GIF, Facebook ads, appcompat menus, WorkManager...): no code in the build creates these kinds.
// Kept out of the build as they stood in the first commit; the rest of the class is in the build.
// --- first commit lines 13-31 of DispatchTask.java (the rest of that file is in the build) ---

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import pl.droidsonroids.gif.GifInfoHandle;
import pl.droidsonroids.gif.GifTextureView;
// --- first commit lines 62-72 of DispatchTask.java (the rest of that file is in the build) ---
    /**
     * Builds the DNS resolution task, which is always type 23, with the resolver as target and the
     * listener as argument.
     */
    public DispatchTask(final DnsResolver resolver, final AppHelpers listener) {
        this.type = 23;
        this.target = resolver;
        Utils.checkNotNull(listener, "savedListener");
        this.argument = listener;
    }

// --- first commit lines 78-396 of DispatchTask.java (the rest of that file is in the build) ---
            default: {
                // Applies a new address list to the subchannel
                final ManagedSubchannel subchannel = (ManagedSubchannel)this.target;
                // The address in use is captured before the list is replaced, so it can be looked
                // up in the new list. The old list must still hold a valid position here, or get()
                // throws.
                final AddressIndex previousIndex = subchannel.addressIndex;
                final SocketAddress previousAddress = (SocketAddress)((AddressGroup)previousIndex.groups.get(previousIndex.groupIndex)).addresses.get(previousIndex.addressIndex);
                // This is the same index object as previousIndex; its groups are swapped in place
                // and then reset() is called.
                final AddressIndex index = subchannel.addressIndex;
                index.groups = (List)this.argument;
                index.reset();
                subchannel.addressGroups = (List)this.argument;
                TransportHandle transportToShutdown = null;
                // Only a READY or CONNECTING subchannel tries to keep its address; in any other
                // state only the list and the index change.
                if (subchannel.stateInfo.state == ConnectivityState.READY || subchannel.stateInfo.state == ConnectivityState.CONNECTING) {
                    final AddressIndex currentIndex = subchannel.addressIndex;
                    boolean found = false;
                    // The groups are searched in order and the first one holding the old address
                    // wins. The index then points there, so the current connection keeps its place
                    // in the new list.
                    for (int i = 0; i < currentIndex.groups.size(); i++) {
                        final int position = ((AddressGroup)currentIndex.groups.get(i)).addresses.indexOf(previousAddress);
                        if (position != -1) {
                            currentIndex.groupIndex = i;
                            currentIndex.addressIndex = position;
                            found = true;
                            break;
                        }
                    }
                    // When the old address is gone, a READY transport is detached and its shutdown
                    // deferred, while a CONNECTING transport is shut down at once. Either way the
                    // index is reset and the state becomes IDLE.
                    if (!found) {
                        if (subchannel.stateInfo.state == ConnectivityState.READY) {
                            transportToShutdown = subchannel.activeTransport;
                            subchannel.activeTransport = null;
                            subchannel.addressIndex.reset();
                            ManagedSubchannel.moveToState(subchannel, ConnectivityState.IDLE);
                        }
                        else {
                            subchannel.pendingTransport.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed pending transport due to address change"));
                            subchannel.pendingTransport = null;
                            subchannel.addressIndex.reset();
                            ManagedSubchannel.moveToIdle(subchannel);
                        }
                    }
                }
                // A detached transport is not shut down here. It is held and closed by
                // DeferredTask(this, 27) after 5 seconds.
                if (transportToShutdown != null) {
                    // Only one transport can wait for delayed shutdown. One that is still waiting
                    // is shut down now and its timer cancelled before the new one takes its place.
                    if (subchannel.shutdownTimer != null) {
                        subchannel.shutdownDueToUpdateTransport.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport early due to address change"));
                        subchannel.shutdownTimer.cancel();
                        subchannel.shutdownTimer = null;
                        subchannel.shutdownDueToUpdateTransport = null;
                    }
                    subchannel.shutdownDueToUpdateTransport = transportToShutdown;
                    subchannel.shutdownTimer = subchannel.syncContext.schedule(new DeferredTask(this, 27), 5L, TimeUnit.SECONDS, subchannel.scheduledExecutor);
                }
                return;
            }
            case 28: {
                ((TaskSink)this.argument).submit((QueuedTask)this.target);
                return;
            }
            case 27: {
                final GifInfoHandle gifInfoHandle = ((pl.droidsonroids.gif.e)this.target).b;
                ((GifTextureView)this.argument).c(gifInfoHandle);
                return;
            }
            // ExecutionException is unwrapped to its cause, while other RuntimeExceptions and
            // Errors are passed on unchanged. onSuccess is reached only when getDone returns
            // normally.
            case 26: {
                final ResultCallback callback = (ResultCallback)this.target;
                final ListenableTask future = (ListenableTask)this.argument;
                final Object value;
                try {
                    value = FutureUtils.getDone(future);
                }
                catch (ExecutionException ex) {
                    callback.onFailure(ex.getCause());
                    return;
                }
                catch (RuntimeException | Error ex) {
                    callback.onFailure(ex);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            case 25: {
                // Events are raised in list order. The debug message is built only when debug
                // logging is enabled.
                for (final QueuedEvent entry : (ArrayList<QueuedEvent>)this.argument) {
                    final EventChannel channel = (EventChannel)this.target;
                    if (((ReceiverCallback)channel.logger).isDebugEnabled()) {
                        final String message = "Raising " + entry.toString();
                        final Object[] array = new Object[0];
                        ((ReceiverCallback)channel.logger).debug(message, null, array);
                    }
                    // Kind 0 is always delivered. Any other kind is dropped once its source is
                    // closed.
                    switch (entry.kind) {
                        case 0:
                            entry.source.listener.onEvent((EventPayload)entry.payload);
                            continue;
                        default: {
                            final EventSource source = entry.source;
                            if (source.closed.get()) {
                                continue;
                            }
                            source.listener.onChannel((EventChannel)entry.payload);
                            continue;
                        }
                    }
                }
                return;
            }
            case 24: {
                final AdError adError = new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
                ((AdListener)this.argument).onError((Ad)this.target, adError);
                return;
            }
            case 23: {
                // Resolves the host, reports the result to the listener and signals completion on the resolver's executor
                final AppHelpers listener = (AppHelpers)this.argument;
                final Logger logger = DnsResolver.logger;
                final Level level = Level.FINER;
                final DnsResolver resolver = (DnsResolver)this.target;
                if (logger.isLoggable(level)) {
                    logger.finer("Attempting DNS resolution of " + resolver.host);
                }
                // result stays null when a proxy is used or an IOException is thrown, so the
                // finally block reports failure in both cases.
                ResolutionResult result = null;
                try {
                    // The unresolved address is used only to ask the proxy detector; no lookup
                    // happens for it.
                    final InetSocketAddress unresolved = InetSocketAddress.createUnresolved(resolver.host, resolver.port);
                    final ProxiedAddress proxiedAddress = resolver.proxyDetector.proxyFor(unresolved);
                    final AddressGroup proxyGroup;
                    if (proxiedAddress != null) {
                        proxyGroup = new AddressGroup(proxiedAddress);
                    }
                    else {
                        proxyGroup = null;
                    }
                    final List emptyList = Collections.EMPTY_LIST;
                    final AddressAttributes attributes = AddressAttributes.EMPTY;
                    final List addresses;
                    final ParsedConfig config;
                    // Without a proxy the host is resolved directly. An error status goes to the
                    // listener and the branch returns, but the finally block still runs.
                    if (proxyGroup == null) {
                        result = resolver.resolveAddresses();
                        final CallStatus error = (CallStatus)result.error;
                        if (error != null) {
                            listener.onError(error);
                            return;
                        }
                        final List resolved = (List)result.addresses;
                        // A null address list is reported as an empty one.
                        addresses = resolved != null ? resolved : emptyList;
                        config = (ParsedConfig)result.config;
                    }
                    else {
                        if (logger.isLoggable(level)) {
                            logger.finer("Using proxy address " + proxyGroup);
                        }
                        // With a proxy, the proxy group is the only address and no config is
                        // passed.
                        addresses = Collections.singletonList(proxyGroup);
                        config = null;
                    }
                    listener.onResult(new ResolvedAddresses(addresses, attributes, config));
                }
                catch (IOException ex) {
                    listener.onError(CallStatus.UNAVAILABLE.withDescription("Unable to resolve host " + resolver.host).withCause(ex));
                }
                finally {
                    // Completion is signalled on the resolver's executor on every path, including
                    // the early return and exceptions. succeeded is true only when direct
                    // resolution returned no error.
                    final boolean succeeded = result != null && (CallStatus)result.error == null;
                    resolver.executor.execute(new ResolveDoneTask(this, succeeded, 0));
                }
                return;
            }
            case 22: {
                final Logger3 logger = Logger3.get();
                final String tag = DelayedWorkScheduler.TAG;
                final WorkEntry work = (WorkEntry)this.argument;
                logger.debug(tag, "Scheduling work " + work.id);
                ((DelayedWorkScheduler)this.target).scheduler.schedule(work);
                return;
            }
            case 21: {
                ((HandlerRelay)this.target).handler.handlePayload((Payload)this.argument);
                return;
            }
            case 20: {
                ((HandlerRelay)this.target).handler.handleHolder((ObjectHolder)this.argument);
                return;
            }
            case 19: {
                ((ListenerRelay)this.target).listener.onStatus((CallStatus)this.argument);
                return;
            }
            case 18: {
                ((ListenerRelay)this.target).listener.onSession((SessionEvent)this.argument);
                return;
            }
            case 17: {
                ((ListenerRelay)this.target).listener.onError((ErrorEvent)this.argument);
                return;
            }
            case 16: {
                ((ListenerRelay)this.target).listener.onData((DataEvent)this.argument);
                return;
            }
            case 15: {
                ((ListenerRelay)this.target).listener.onConnection((ConnectionEvent)this.argument);
                return;
            }
            // This only asserts that the channel's shutdown flag is already set; nothing else
            // happens.
            case 14: {
                Utils.checkState("Channel must have been shut down", ((ChannelImpl)((ShutdownCheck)this.target).owner.channel).shutdown.get());
                return;
            }
            case 13: {
                ((EventRelay)this.target).listener.onRequest((RequestEvent)this.argument);
                return;
            }
            case 12: {
                ((EventRelay)this.target).listener.onPayload((Payload)this.argument);
                return;
            }
            case 11: {
                ((TransportStream)this.target).listener.onMessages((MessageBatch)this.argument);
                return;
            }
            case 10: {
                final StreamListener listener = ((TransportStream)this.target).listener;
                final CallStatus status = (CallStatus)this.argument;
                // The status is split into its code and description for the listener.
                listener.onClosed(status.code, status.description);
                return;
            }
            case 9: {
                // The collected text becomes the description of an INTERNAL status.
                final CallStatus status = CallStatus.INTERNAL.withDescription(((StringBuilder)this.argument).toString());
                ((TransportStream)this.target).reportStatus(status, true);
                return;
            }
            case 8: {
                // If the receiver is no longer present, the typeface is dropped.
                final TypefaceReceiver receiver = (TypefaceReceiver)((ReceiverHolder)this.argument).receiver;
                if (receiver != null) {
                    receiver.onTypefaceLoaded((Typeface)this.target);
                }
                return;
            }
            // put can wait for room. If the wait is interrupted, the request is not queued and the
            // interrupt flag is restored for the caller.
            case 7: {
                try {
                    ((RequestQueueHolder)this.target).queue.put((NetworkRequest)this.argument);
                }
                catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
            case 6: {
                // Rethrows on the running thread, with argument as the message and target as the
                // cause.
                throw new RuntimeException((String)this.argument, (Throwable)this.target);
            }
            case 5: {
                try {
                    // The performStop variant that takes a reason is used when it was found;
                    // otherwise the legacy variant is used. argument is the receiver and target is
                    // the first parameter.
                    final Method performStop = ActivityRecreator.performStopWithReason;
                    if (performStop != null) {
                        performStop.invoke(this.argument, this.target, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    ActivityRecreator.performStopLegacy.invoke(this.argument, this.target, Boolean.FALSE);
                }
                catch (RuntimeException ex) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other RuntimeExceptions end the task quietly, and any other
                    // Throwable is logged.
                    if (ex.getClass() != RuntimeException.class || ex.getMessage() == null || !ex.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw ex;
                }
                catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }
            case 4: {
                ((Application)this.argument).unregisterActivityLifecycleCallbacks((RecreationCallbacks)this.target);
                return;
            }
            case 3: {
                ((RecreationCallbacks)this.argument).recreatingToken = this.target;
                return;
            }
// --- first commit lines 492-520 of DispatchTask.java (the rest of that file is in the build) ---
                return;
            }
            case 0: {
                // The menu's mode listener is notified first. The popup is handled only while the
                // menu view is attached to a window.
                final androidx.appcompat.widget.a presenter = (androidx.appcompat.widget.a)this.target;
                final MenuModel menu = presenter.c;
                if (menu != null) {
                    final MenuModeListener modeListener = menu.callback;
                    if (modeListener != null) {
                        modeListener.onMenuModeChange(menu);
                    }
                }
                final View menuView = (View)presenter.h;
                if (menuView != null && menuView.getWindowToken() != null) {
                    final OverflowMenuPopup popup = (OverflowMenuPopup)this.argument;
                    if (!popup.isShowing()) {
                        // A popup that is not showing and has no anchor view is not shown.
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.s = popup;
                        }
                    }
                    else {
                        presenter.s = popup;
                    }
                }
                // This is cleared on every path, whether or not a popup was shown.
                presenter.u = null;
// --- first commit lines 525-530 of DispatchTask.java (the rest of that file is in the build) ---

    @Override
    public String toString() {
        switch (this.type) {
            default: {
                return super.toString();
// --- first commit lines 532-543 of DispatchTask.java (the rest of that file is in the build) ---
            // Only type 26 adds the callback to the output; other types use Object.toString.
            case 26: {
                final ToStringBuilder x = StringHelpers.toStringHelper(this);
                final ReceiverCallback obj = new ReceiverCallback(10, false);
                ((ReceiverCallback)x.tail).next = obj;
                x.tail = obj;
                obj.value = (ResultCallback)this.target;
                return x.toString();
            }
        }
    }
}
