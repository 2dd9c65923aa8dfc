/*
 * One adapter implements many unrelated callback interfaces. The constructor fixes kind and
 * usually target, and each method casts target to the one type it needs, so a method called on an
 * adapter built for another kind fails with ClassCastException. Some methods work as pairs:
 * readUnsignedShort and skip read through the same stream as readByte, and advanceState and
 * getCurrentState share one StateCell and one null marker. onError2 posts a delayed hover action
 * that onSuccess2 cancels through the same menu token. rewindDescriptor relies on rethrow to let a
 * checked exception escape.
 */
package unnamed;
// Library-only roles cut out of MultiCallbackAdapter (AndroidX WebKit web-message listener,
// appcompat menu hover callbacks, coroutine flow and context merging, RxJava downstream, Glide
// thumbnail and asset fetchers, ExoPlayer reader and audio attributes, Firebase in-app-messaging
// impression timer, Dagger graph, window insets, Volley delivery, parcel file descriptors, and
// onResult(ResultEvent) of an unidentified library whose RefreshTarget is not in the tree): no code
// in the build creates these kinds, and they call renamed internals of those libraries that are not
// in the tree. Kept out of the build as they stood in the first commit; the game roles (showError
// and handleResult kinds 4, 5 and the trivia, the playlist download, sign-in and rewarded ad) are
// in the build.
// --- first commit lines 1-59 of MultiCallbackAdapter.java (the rest of that file is in the build) ---
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ar.com.beldedor.pasapalabra.actividades.ActividadNombreUsuarioTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Trivia;
import ar.com.beldedor.triviamusical.modelo.Playlist;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import javax.inject.Provider;

import okhttp3.Response;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

// Shared adapter for many callbacks; kind selects the behaviour and target holds the object it works on.
public final class MultiCallbackAdapter implements WebMessageListenerBoundaryInterface, HeaderReader, ThumbnailQuery, MenuCallback, ValueSupplier, LoaderFactory, ContextMerger, AssetFetcherFactory, HttpCallback, ViewFactory, ResultObserver, TypeSource, ErrorListener, ResultListener, TimerListener, InsetsListener, DescriptorRewinder, HoverCallback {
    /**
     * Query projection for queryThumbnail, which returns only the file path column.
     */
    public static final String[] DATA_PROJECTION = {"_data"};
    /**
     * Fixed by the constructor. showError and handleResult branch on it, and the other
     * constructors set it to 2, 10, 16, 19 or 29.
// --- first commit lines 68-185 of MultiCallbackAdapter.java (the rest of that file is in the build) ---
    /**
     * Does nothing, so any exception passed here is dropped.
     */
    private final void ignoreError(Exception exc) {
    }

    /**
     * flag is ignored and target stays null until it is assigned.
     */
    public MultiCallbackAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    // Moves the stored state to newState when the current state allows it, retrying until the swap succeeds.
    public final void advanceState(State newState) {
        // The check runs before the loop, so a null newState fails at once and the cell is never
        // read.
        Checks.checkParameter(newState, "newState");
        StateCell cell;
        Object update;
        Object expected;
        // Reads the cell, computes the next state and retries if another thread changed the cell
        // in between.
        do {
            cell = (StateCell) this.target;
            // getClass is called only so that a null target throws NullPointerException here,
            // before the updater touches it.
            cell.getClass();
            // The cell stores this marker in place of null, so it is mapped back to null before
            // any state checks.
            update = SdkUtils.nullValue;
            // The value is read through the class's field updater, the same path getCurrentState
            // uses, so both methods see the same stored object.
            expected = StateCell.stateUpdater.get(cell);
            if (expected == update) {
                expected = null;
            }
            // From here on current is the candidate for the new value. It starts as the old state,
            // so a branch that assigns nothing leaves the cell's value as it was.
            State current = (State) expected;
            // PendingState and InitialState are always replaced. A LeveledState is replaced only
            // by a strictly higher level, so level 3 stays when 2 or 3 arrives and becomes 5 when
            // 5 arrives. A TerminalState is kept. Anything else, including null, throws.
            if (current instanceof PendingState ? false : !Checks.areEqual(current, InitialState.INSTANCE)) {
                if (!(current instanceof LeveledState)) {
                    if (!(current instanceof TerminalState)) {
                        throw new NoMatchingBranchException();
                    }
                } else {
                    int level = current.level;
                    if (newState.level > level) {
                        current = newState;
                    }
                }
            } else {
                current = newState;
            }
            // Converts null back to the marker. The CAS must compare against the exact object that
            // was read.
            if (expected == null) {
                expected = update;
            }
            if (current != null) {
                update = current;
            }
        } while (!cell.compareAndSet(expected, update));
    }

    @Override
    public final boolean onBackPressed(MenuModel menu) {
        // Returning false for the presenter's own root menu keeps that menu from reaching the
        // callback.
        MenuPresenterBase presenter = (androidx.appcompat.widget.a) this.target;
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuModel) menu).item.getClass();
        // The cast above requires every non-root menu to be a SubMenuModel. Both getClass calls
        // throw NullPointerException when the submenu's item or the presenter is null.
        presenter.getClass();
        // The presenter's callback makes the decision. With no callback the result is false, the
        // same as for the root menu.
        MenuCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onBackPressed(menu);
        }
        return false;
    }

    @Override
    public final void onSubscribe(DisposableHandle handle) {
        // Uses set-once semantics on the downstream reference.
        DisposableState.setOnce((DownstreamReference) this.target, handle);
    }

    @Override
    public final Object apply() {
        // Returns the target object itself, so a target of any other type fails the cast with
        // ClassCastException.
        return (SuppliedValue) this.target;
    }

    @Override
    public final void onPanelClosed(MenuModel menu, boolean closeAll) {
        // Closing a submenu also closes the root of its parent menu, and this happens before the
        // callback is told.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        // The presenter is fetched after the parent's root has been closed, so its callback runs
        // only once that close has finished.
        androidx.appcompat.widget.a presenter = (androidx.appcompat.widget.a) this.target;
        MenuCallback callback = presenter.callback;
        // When the presenter has no callback the close still happens, but nobody is told of it.
        if (callback != null) {
            callback.onPanelClosed(menu, closeAll);
        }
    }

    /**
     * Uses the menu as the token, so it removes the hover runnable that onError2 posted for this
     * menu and any other message posted with it. Runnables posted for other menus stay queued.
     */
    @Override
    public final void onSuccess2(MenuModel menu, MenuItemModel item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Big-endian: bytes 0x12 then 0x34 give 0x1234 (4660). Java evaluates the left readByte
        // first, and either read throws at end of stream.
        return readByte() << 8 | readByte();
    }

// --- first commit lines 208-218 of MultiCallbackAdapter.java (the rest of that file is in the build) ---
    @Override
    public final void onResult(ResultEvent event) {
        ((RefreshTarget) this.target).refresh();
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public final String[] getSupportedFeatures() {
        // The listener advertises support for both string and array-buffer payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

// --- first commit lines 226-234 of MultiCallbackAdapter.java (the rest of that file is in the build) ---

    @Override
    public final Object transform(ContextChain chain, Object obj, Object obj2) {
        // Both arguments are cast before the merge, so an element or step of the wrong type throws
        // ClassCastException before any merging is done.
        ContextElement element = (ContextElement) obj;
        ContextMergeStep step = (ContextMergeStep) obj2;
        // The target chain is merged with the incoming chain before the step applies the element.
        return step.merge(((ContextChain) this.target).plus(chain), element);
    }

// --- first commit lines 272-492 of MultiCallbackAdapter.java (the rest of that file is in the build) ---
    @Override
    public final Type getType() {
        // Hands back the stored target, so this kind of adapter always reports the Type it was
        // built with.
        return (Type) this.target;
    }

    @Override
    public final Object toFlow(EmitterSource source) {
        // One adapter is made for each call, and the caller gets back the same object that the
        // cancellation holder wraps.
        EmitterAdapter adapter = new EmitterAdapter(source);
        // Registers cancellation on the source before the adapter is handed back.
        source.setCancellation(new DelegateHolder(adapter, 10));
        // The source already has its cancellation registered when the caller receives the adapter.
        return adapter;
    }

    @Override
    public final short readByte() throws IOException {
        // Never returns -1. End of stream becomes EndOfStreamException, so callers need no
        // sentinel check.
        int read = ((InputStream) this.target).read();
        // InputStream.read gives 0 to 255, or -1 at the end. The short keeps those values
        // unsigned, so byte 0xFF comes back as 255 and not as -1, which readUnsignedShort depends
        // on.
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    @Override
    public final long skip(long count) throws IOException {
        long skipped;
        // A negative count skips nothing.
        if (count < 0) {
            return 0L;
        }
        // A count of 0 skips the loop and returns 0.
        long remaining = count;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skip = inputStream.skip(remaining);
            // InputStream.skip may return 0 without being at the end. Reading one byte tells a
            // stall apart from end of stream. Example: count 10 on a stream with 4 bytes left
            // returns 4.
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        // remaining is what could not be skipped. With count 10 and 4 bytes left, the first skip
        // returns 4, the next returns 0, the probe read returns -1, and 10 - 6 gives 4.
        skipped = count - remaining;
        return skipped;
    }

    @Override
    public final void onError2(MenuModel menu, MenuItemModel item) {
        ShownMenu next;
        // The popup's handler and its list of shown menus are both read from target, so this kind
        // needs a CascadingPopup there.
        CascadingPopup popup = (CascadingPopup) this.target;
        // A null token clears every pending callback and message on the handler, including earlier
        // hover runnables.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        int size = shownMenus.size();
        int i = 0;
        while (true) {
            // This is a linear search by identity. i becomes -1 when the menu is not in the list,
            // and it stops at the first match.
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((ShownMenu) shownMenus.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        // A menu that is not currently shown gets no hover action.
        if (i == -1) {
            return;
        }
        int nextIndex = i + 1;
        // The last shown menu has no next menu, so null is passed on.
        if (nextIndex < shownMenus.size()) {
            next = (ShownMenu) shownMenus.get(nextIndex);
        } else {
            next = null;
        }
        // The runnable receives this adapter, the next shown menu (which may be null), the hovered
        // item and the menu. Its behaviour comes from kind 1.
        HoverRunnable hoverRunnable = new HoverRunnable(this, next, item, menu, 1);
        // The runnable runs 200 ms later unless onSuccess2 removes it first using the same menu
        // token.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // The menu is passed as the token, so onSuccess2 can cancel this post with
        // removeCallbacksAndMessages(menu). postAtTime measures time on the uptimeMillis clock.
        popup.handler.postAtTime(hoverRunnable, menu, uptimeMillis);
    }

    @Override
    public final void onComplete() {
        ((DownstreamReference) this.target).downstream.onComplete();
    }

    @Override
    public final View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        // Only name and context are checked. The parent view and attributes may be null.
        Checks.checkArgument(str, "name");
        Checks.checkArgument(context, "context");
        // The inflater held in target does the actual creation. This adapter only checks the name
        // and context and passes view, name and attributes on, but not the context.
        return InflaterDelegate.createView((InflaterDelegate) this.target, view, str, attributeSet);
    }

    @Override
    public final void onError(Throwable th) {
        ((DownstreamReference) this.target).downstream.onError(th);
    }

    @Override
    public final void onFinish() {
        // The controller is reached through the countdown's owner, so the check and the impression
        // both read the state the controller has when the timer ends.
        ImpressionCountdown countdown = (ImpressionCountdown) this.target;
        ImpressionController controller = countdown.owner;
        // The impression fires only when a current message and callbacks both exist. Otherwise the
        // timer end is ignored.
        if (controller.currentMessage != null && controller.callbacks != null) {
            // The log line reads the current message's campaign id, which assumes its metadata is
            // set whenever a current message exists.
            DebugLog.log("Impression timer onFinish for: " + countdown.owner.currentMessage.metadata.campaignId);
            ((ImpressionCallbacks) countdown.owner.callbacks).onImpression();
        }
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        // The message handler is cast to its boundary interface first, and both the ports and the
        // payload are read through that interface.
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) Defaults.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Every native port is wrapped in the same order, and an empty array gives no wrappers.
        PortWrapper[] portWrappers = new PortWrapper[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            // Each port gets its own wrapper of kind 10, and its boundary interface is set before
            // the wrapper goes into the array.
            PortWrapper portWrapper = new PortWrapper(10);
            portWrapper.port = (WebMessagePortBoundaryInterface) Defaults.castTo(WebMessagePortBoundaryInterface.class, invocationHandler3);
            portWrappers[i] = portWrapper;
        }
        MessagePayload message = null;
        // With payload support, type 0 is a string and type 1 an array buffer. Any other type
        // leaves message null, and the post is dropped. Without that support the raw string data
        // is used.
        if (WebViewFeatures.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) Defaults.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type == 1) {
                    message = new MessagePayload(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                }
            } else {
                message = new MessagePayload(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            message = new MessagePayload(webMessageBoundaryInterface.getData());
        }
        if (message != null) {
            // The reply proxy peer is created once and reused by getOrCreatePeer.
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) Defaults.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ((WebMessageHandler) this.target).onPostMessage(webView, message, uri, z, (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new ReplyProxyFactory(jsReplyProxyBoundaryInterface, 2)));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ((DownstreamReference) this.target).downstream.onSuccess(obj);
    }

    @Override
    public final Cursor queryThumbnail(Uri uri) {
        // The uri's last path segment is the only selection argument, so it fills the single ? in
        // the selection.
        String[] strArr = {uri.getLastPathSegment()};
        // Matches thumbnails whose image_id is the last segment of the uri.
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", strArr, null);
    }

    public final ComponentGraph buildGraph() {
        // Reads the module from target. A null module skips all of the building and goes straight
        // to the IllegalStateException below.
        AppModule module = (AppModule) this.target;
        // The module is required. Without it the graph cannot be built and this throws.
        if (module != null) {
            ComponentGraph graph = new ComponentGraph();
            // Base and config are wrapped in CachingProvider. factoryProvider is not, and all four
            // composite providers share these three.
            Provider baseProvider = CachingProvider.wrap(new ModuleProvider(module, 0));
            graph.baseProvider = baseProvider;
            Provider configProvider = CachingProvider.wrap(new ModuleProvider(module, 2));
            graph.configProvider = configProvider;
            ModuleProvider factoryProvider = new ModuleProvider(module, 1);
            graph.factoryProvider = factoryProvider;
            graph.serviceProvider = CachingProvider.wrap(new CompositeProvider(baseProvider, configProvider, factoryProvider, 2));
            // The later composites read the providers back from the graph fields, so those three
            // fields must be assigned before these lines run.
            graph.repositoryProvider = CachingProvider.wrap(new CompositeProvider((Provider) graph.baseProvider, (Provider) graph.configProvider, (ModuleProvider) graph.factoryProvider, 3));
            graph.managerProvider = CachingProvider.wrap(new CompositeProvider((Provider) graph.baseProvider, (Provider) graph.configProvider, (ModuleProvider) graph.factoryProvider, 0));
            graph.handlerProvider = CachingProvider.wrap(new CompositeProvider((Provider) graph.baseProvider, (Provider) graph.configProvider, (ModuleProvider) graph.factoryProvider, 1));
            // The graph is new on every call, so two calls give two separate sets of providers.
            return graph;
        }
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Only changed insets do any work. Equal insets come back untouched and trigger no layout.
        if (!Objects.equals(coordinatorLayout.j, insets)) {
            coordinatorLayout.j = insets;
            // Only the top inset matters here. A top inset of 0 sets the flag false, even when
            // other sides have insets.
            boolean hasInsets = insets.topInset() > 0;
            coordinatorLayout.k = hasInsets;
            // The view skips drawing only when there is no top inset and no background.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    if (!childAt.getFitsSystemWindows()) {
                        continue;
                    } else if (((androidx.coordinatorlayout.widget.b) childAt.getLayoutParams()).a != null) {
                        if (impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // A layout is requested only after the insets changed.
            coordinatorLayout.requestLayout();
            return insets;
        }
        return insets;
    }

// --- first commit lines 509-575 of MultiCallbackAdapter.java (the rest of that file is in the build) ---

    public final String serializeToString(Object obj) {
        // The writer collects the whole output in memory, and its text is returned even after a
        // failure.
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig config = (EncoderConfig) this.target;
            // Encoders, the fallback and the null-skipping flag all come from the config held in
            // target.
            JsonEncoderContext context = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            context.add(obj);
            context.finish();
            // The writer is flushed before toString, so output still held by the context reaches
            // the returned text.
            context.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Builds a new loader on each call from the AssetManager in target. The registry argument is
     * not used.
     */
    @Override
    public final DataLoader createRequest(LoaderRegistry registry) {
        // Passes this adapter in as the loader's asset file opener.
        return new AssetLoader(0, (AssetManager) this.target, this);
    }

    /**
     * This is the read-only side of advanceState. It uses the same updater and the same marker, so
     * a stored marker comes back as null.
     */
    public final State getCurrentState() {
        MarkerSymbol nullValue;
        StateCell cell = (StateCell) this.target;
        cell.getClass();
        // The stored marker is reported as a null state.
        nullValue = SdkUtils.nullValue;
        Object obj = StateCell.stateUpdater.get(cell);
        if (obj == nullValue) {
            obj = null;
        }
        return (State) obj;
    }

    @Override
    public final AssetFetcher openFile(AssetManager assetManager, String str) {
        // Uses the assetManager passed in, not target, and makes a new fetcher of kind 1 for each
        // path.
        return new AssetStreamFetcher(assetManager, str, 1);
    }

    public final void deliverResponse(QueuedRequest request, ToStringBuilder response, DispatchTask task) {
        // The flag is set under the request's lock before the response is posted, so other code
        // holding that lock sees it.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        // The marker is added after the lock is released and before the task is queued, so the
        // request's log shows it before the delivery task runs.
        request.addMarker("post-response");
        ((HandlerExecutor) this.target).execute(new DeliveryTask(request, response, task, 5));
    }

    @Override
    public final ParcelFileDescriptor rewindDescriptor() {
        try {
            // Kind 29 keeps the descriptor inside the DelegateHolder set by its constructor, so
            // target must be that holder here.
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ((DelegateHolder) this.target).target;
            try {
                // Seeks the same descriptor back to offset 0 and returns it, not a copy.
                Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
                return parcelFileDescriptor;
            } catch (ErrnoException e) {
                // Wraps ErrnoException in IOException. rethrow then lets it out although this
                // method declares no checked exception.
                throw new IOException(e);
            }
        } catch (Throwable thrown) {
            // Catches the wrapped IOException along with anything else, including the
            // ClassCastException from a wrong target, and throws it on unchanged.
            throw rethrow(thrown);
        }
    }
// --- first commit lines 585-642 of MultiCallbackAdapter.java (the rest of that file is in the build) ---
    public MultiCallbackAdapter(int i) {
        // Every kind except 16 gets a new Handler on the main looper, made at construction time.
        this.kind = i;
        // Kind 16 gets a StateCell starting at InitialState. Every other kind gets a main-looper
        // Handler.
        switch (i) {
            case 16:
                InitialState initialState = InitialState.INSTANCE;
                // The cell starts at InitialState, so the first advanceState always takes the new
                // state.
                this.target = new StateCell(initialState);
                return;
            default:
                Handler handler = new Handler(Looper.getMainLooper());
                this.target = handler;
                return;
        }
    }

    public MultiCallbackAdapter(InflaterDelegate inflater) {
        // Kind 2 handles view creation, and the inflater must not be null.
        this.kind = 2;
        Checks.checkArgument(inflater, "inflater");
        this.target = inflater;
    }

    public MultiCallbackAdapter(ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = 29;
        // Kind 29 keeps the descriptor inside a DelegateHolder, which rewindDescriptor unwraps.
        this.target = new DelegateHolder(parcelFileDescriptor, 27);
    }

    public MultiCallbackAdapter(Handler handler) {
        this.kind = 19;
        // Kind 19 wraps the handler as an executor for deliverResponse.
        this.target = new HandlerExecutor(handler, 2);
    }

    public MultiCallbackAdapter(AudioConfig config) {
        AudioAttributes.Builder builder;
        this.kind = 10;
        // Content type, flags and usage come from config and are set on every API level. Only the
        // two settings below depend on the device.
        builder = new AudioAttributes.Builder().setContentType(config.contentType).setFlags(config.flags).setUsage(config.usage);
        int sdkInt = DeviceInfo.sdkInt;
        // Capture policy needs API 29 and spatialization needs API 32. On older devices these
        // settings are skipped.
        if (sdkInt >= 29) {
            AudioAttributesApi29.setCapturePolicy(builder, config.allowedCapturePolicy);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatialization(builder, config.spatializationBehavior);
        }
        // The built attributes become target, and config is not kept.
        this.target = builder.build();
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast is unchecked and the original throwable propagates
        // unchanged. The return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
