/*
 * A single class plays many unrelated callback roles, and each instance serves only one of them.
 * Every constructor records a kind and a target object, and each interface method casts target to
 * the type its role expects and forwards to it. Some roles need their calls in order: the
 * ContentInfo setters come before build, setEventReceiver comes before logAnalyticsEvent, and a
 * rewindable stream is reset and handed out before cleanup releases it. The CodedOutput
 * constructor links the output back to this instance, so writeNestedMessage runs inside the
 * output's own writes. Other roles are self-contained, such as turning a Bundle into a JSON
 * breadcrumb, reading caption services from a descriptor, and measuring a run of consent
 * restriction fields.
 */
package unnamed;
// Library-only roles cut out of TaskDispatcher (Protobuf/DataStore schema factories, Gson instance
// creators, Retrofit Optional converter, Glide stream rewinder, Fragment intent-sender results,
// ContentInfo builder, Crashlytics breadcrumbs, ExoPlayer CEA-608/708 captions, RxJava observers,
// IAB TCF consent reader, WorkManager, menus): no code in the build creates these kinds, and they
// call renamed internals of those libraries that are not in the tree. Kept out of the build as
// they stood in the first commit; the game roles (kinds 3 and the friend challenge's default,
// rankings, the music wheel) are in the build.
// --- first commit lines 1-58 of TaskDispatcher.java (the rest of that file is in the build) ---
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.actividades.ActividadInicioDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadRanking;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.triviamusical.actividades.ActividadRuedaTriviaMusical;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many unrelated callback roles. The constructor sets kind, which picks the
 * branch in switching methods, and target, which each role casts to its own type. Calling a role
 * on an instance built for another one throws ClassCastException.
 */
public final class TaskDispatcher implements RankingRefreshCallback, WheelSetupCallback, InstanceFactory, RankingListener, StreamRewinder, AnalyticsEventReceiver, CompletionObserver, MenuPresenterCallback, ActivityResultHandler, SuccessContinuation, OutcomeListener, ProviderQuery, Transform, ContentInfoBuilder, BreadcrumbSource, BodyConverter {
    public static TaskDispatcher sharedInstance;
    /**
     * The default constructor branch uses this factory when the reflective lookup of the
     * descriptor factory fails.
     */
    public static final KindFactory fallbackFactory = new KindFactory(1);
// --- first commit lines 62-118 of TaskDispatcher.java (the rest of that file is in the build) ---
    public TaskDispatcher(int kind) {
        // The kind is stored before target, and construct switches on it later; kinds 13 and
        // everything else take different paths there.
        this.kind = kind;
        switch (kind) {
            case 9:
                // Kind 9 holds a counter that starts at zero.
                this.target = new AtomicInteger(0);
                return;
            case 26:
                // The capacity is 8 / 0.75 + 1 = 11.67, cast to 11, so 8 entries fit under the
                // default 0.75 load factor without a rehash.
                this.target = new LinkedHashMap((int) ((8 / 0.75f) + 1.0f));
                return;
            case 28:
                this.target = new TimeWindow(500L);
                return;
            default:
                ProtoRuntime runtime = ProtoRuntime.instance;
                SchemaInfoFactory descriptorFactory = TaskDispatcher.fallbackFactory;
                try {
                    // The class is looked up reflectively, so when it is not on the classpath the
                    // fallback factory stays in use.
                    descriptorFactory = (SchemaInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    // falls back to the default factory
                }
                // Order matters: the generated factory is consulted before the descriptor-based
                // one.
                SchemaInfoFactory[] factories = {KindFactory.generated, descriptorFactory};
                // The composite keeps the array as given, so the order chosen above is the order
                // the factories are consulted.
                CompositeFactory composite = new CompositeFactory();
                composite.factories = factories;
                Charset charset = ProtoChecks.charset;
                this.target = composite;
                return;
        }
    }

    /**
     * This constructor leaves target null, so only roles that never read target may use it.
     */
    public TaskDispatcher(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Produces {"name": name, "parameters": {key: value, ...}}; each bundle value is stored as
     * Bundle.get returns it.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            // With org.json, putting a null value removes the key, so a bundle entry whose value
            // is null is left out of "parameters" rather than written as null.
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }
// --- first commit lines 125-240 of TaskDispatcher.java (the rest of that file is in the build) ---
    @Override
    public boolean openMenu(ActionMenu menu) {
        // Target must be a MenuHostDelegate, and the menu-opened event goes to whatever callback
        // its window holds at this moment.
        Window.Callback callback = ((MenuHostDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Reports the menu as opened even when the window has no callback.
        return true;
    }

    @Override
    public void bindTarget(Cancellation cancellation) {
        // For these observer roles, target is a ValuePair: second is the emitter that receives the
        // cancellation, and first is the downstream observer that onComplete and onError forward
        // to.
        EmitterRef emitter = (EmitterRef) ((ValuePair) this.target).second;
        // getClass() acts as a null check: a missing emitter throws NullPointerException before it
        // is stored.
        emitter.getClass();
        DisposableRefs.set(emitter, cancellation);
    }

    @Override
    public Object apply(Object obj) {
        BitReader reader = (BitReader) obj;
        // Returns the number of bits that the restriction section occupies, counted from this
        // field's offset. The count comes first, then each restriction's purpose id, restriction
        // type and range entries.
        int offset = ((TcfField) this.target).getOffset(reader);
        int count = reader.readInt(offset);
        // Position starts just past the count field. With a count of 0 the loop is skipped, and
        // the result is only the count field's own length.
        int position = TcfField.CORE_NUM_PUB_RESTRICTION.getLength(reader) + offset;
        for (int i = 0; i < count; i++) {
            int length = TcfField.PURPOSE_ID.getLength(reader);
            int rangeStart = TcfField.RESTRICTION_TYPE.getLength(reader) + length + position;
            // rangeLength reads the variable-length range list at rangeStart, so each
            // restriction's size depends on the data and the position has to be walked entry by
            // entry.
            position = Corrutinas.rangeLength(reader, rangeStart) + rangeStart;
        }
        return position - offset;
    }

    @Override
    public void handleMenu(ActionMenu menu, boolean z) {
        ((MenuHostDelegate) this.target).onMenuClosed(menu);
    }

    @Override
    public ContentInfoWrapper build() {
        // The platform ContentInfo built from the builder is wrapped twice before it is returned.
        // Later setter calls on the same builder do not change a ContentInfo that was already
        // built.
        return new ContentInfoWrapper(new DelegateHolder(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public boolean isAvailable() {
        // This role never reports itself as unavailable.
        return true;
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // The client is null when no provider matched the uri at construction.
        if (contentProviderClient != null) {
            // release is called only once per close; calling close twice would release the same
            // client again.
            contentProviderClient.release();
        }
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 13:
                // For kind 13, target is the Class to instantiate. In every other kind, target is
                // the declared EnumMap Type.
                Class cls = (Class) this.target;
                try {
                    // Kind 13 creates the object without running a constructor.
                    return InstanceAllocator.instance.allocate(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            default:
                Type type = (Type) this.target;
                // A raw EnumMap, or a type argument that is not a Class (for example a type
                // variable), cannot supply the enum key class.
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIoException("Invalid EnumMap type: " + type.toString());
                }
                // The first type argument is the key type, so EnumMap<Color, String> gives
                // Color.class and an empty EnumMap keyed by it.
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    return new EnumMap((Class) type2);
                }
                throw new JsonIoException("Invalid EnumMap type: " + type.toString());
        }
    }

    @Override
    public Object convert(Object obj) {
        // A null converted body becomes Optional.empty() rather than null.
        return Optional.ofNullable(((BodyConverter) this.target).convert((ResponseBody) obj));
    }

    @Override
    public void cleanup() {
        ((RewindableStream) this.target).release();
    }

    @Override
    public void deliverIntentSenderResult(Object obj) {
        ActivityOutcome outcome = (ActivityOutcome) obj;
        androidx.fragment.app.x fragmentManager = (androidx.fragment.app.x) this.target;
        // Pending requests are taken in launch order. A result with none pending is logged and
        // dropped.
        LaunchedRequest request = (LaunchedRequest) fragmentManager.F.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        // Requests remember the fragment by its who string rather than by reference, so the
        // fragment is looked up again in the store at delivery time.
        androidx.fragment.app.B fragmentStore = fragmentManager.c;
        String who = request.who;
        androidx.fragment.app.o fragment = fragmentStore.c(who);
        // The fragment may be gone by the time the result arrives. The result is then discarded.
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        int resultCode = outcome.resultCode;
        // The request code comes from the queued request, not from the outcome, so the fragment
        // sees the code it launched with.
        fragment.onActivityResult(request.requestCode, resultCode, outcome.data);
    }
// --- first commit lines 264-289 of TaskDispatcher.java (the rest of that file is in the build) ---
    @Override
    public void setImageUri(Uri uri) {
        ContentInfoCompatApi.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void setEventReceiver(CrashlyticsHandle receiver) {
        // Any earlier receiver is replaced. Events logged before this call find a null target and
        // are dropped by logAnalyticsEvent.
        this.target = receiver;
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public Object resetAndGet() {
        // Rewinds to the mark set in the InputStream constructor, then hands back the same stream.
        RewindableStream stream = (RewindableStream) this.target;
        stream.reset();
        return stream;
    }

    @Override
    public void setFlags(int i) {
        ContentInfoCompatApi.setFlags((ContentInfo.Builder) this.target, i);
    }
// --- first commit lines 324-341 of TaskDispatcher.java (the rest of that file is in the build) ---
    @Override
    public void logAnalyticsEvent(Bundle bundle, String name) {
        // With no registered receiver the event is ignored silently and nothing is logged.
        CrashlyticsHandle receiver = (CrashlyticsHandle) this.target;
        if (receiver != null) {
            try {
                // The breadcrumb text is "$A$:" followed by the JSON from bundleToJson. The
                // timestamp is relative to the core's startTime.
                String breadcrumb = "$A$:" + bundleToJson(bundle, name);
                CrashReportingCore core = receiver.core;
                // This is the same getClass null check as in bindTarget: a missing core throws
                // NullPointerException here instead of later.
                core.getClass();
                // For example, a startTime of 1000 and a current time of 4500 give an elapsed
                // value of 3500 ms.
                long elapsed = System.currentTimeMillis() - core.startTime;
                ((TaskQueue) core.workers.common).submit(new LogTask(core, elapsed, breadcrumb, 0));
            } catch (JSONException e) {
                // A serialization failure drops only this event; the error is not rethrown.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }
// --- first commit lines 375-435 of TaskDispatcher.java (the rest of that file is in the build) ---

    public List parseCaptions(DescriptorData descriptor) {
        List list;
        // The descriptor's data field must hold a byte array, and it is read from position zero.
        ParsableBytes data = new ParsableBytes((byte[]) descriptor.data);
        // Target is the list returned when no tag-134 entry is present, including when the data is
        // empty.
        List result = (FixedList) this.target;
        // Each descriptor entry is tag, length and body. The position always jumps to the entry's
        // end, whatever the body parsing consumed.
        while (data.bytesLeft() > 0) {
            int tag = data.readUnsignedByte();
            int length = data.readUnsignedByte();
            // The entry's end is computed before the body is read, so a body that is shorter or
            // longer than its parsed fields still leaves the next tag aligned. For example,
            // position 2 after tag and length, with a length of 7, gives 9.
            int next = data.position + length;
            // The last tag-134 entry replaces the result. Other tags keep the previous list, which
            // starts as target.
            if (tag == 134) {
                ArrayList services = new ArrayList();
                // Only the low 5 bits are the service count; for example 0xE2 gives 2.
                int count = data.readUnsignedByte() & 31;
                for (int i = 0; i < count; i++) {
                    // Each service starts with a three-byte language code.
                    String language = data.readString(3, CharsetConstants.SECONDARY);
                    int channelInfo = data.readUnsignedByte();
                    boolean isDigital = (channelInfo & 128) != 0;
                    String mimeType = "application/cea-608";
                    if (isDigital) {
                        // For digital services the low 6 bits are the channel, so 0x85 gives
                        // channel 5. Non-digital services always use channel 1.
                        channelInfo &= 63;
                        mimeType = "application/cea-708";
                    } else {
                        channelInfo = 1;
                    }
                    byte settings = (byte) data.readUnsignedByte();
                    // Each service uses six bytes: three for the language, one for channel info,
                    // one for settings and one skipped. Two services therefore take 1 + 12 = 13
                    // body bytes including the count byte.
                    data.skipBytes(1);
                    // Digital services carry a single init byte: 1 when bit 6 of the settings byte
                    // is set, otherwise 0.
                    List<byte[]> initData = isDigital ? Collections.singletonList((settings & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    FormatBuilder builder = new FormatBuilder();
                    builder.mimeType = mimeType;
                    builder.language = language;
                    builder.channel = channelInfo;
                    builder.initData = initData;
                    // Non-digital services get null init data, and digital ones get the single
                    // byte chosen above.
                    services.add(new TrackFormat(builder));
                }
                list = services;
            } else {
                list = result;
            }
            data.setPosition(next);
            result = list;
        }
        return result;
    }

    @Override
    public void onComplete() {
        ((CompletionObserver) ((ValuePair) this.target).first).onComplete();
    }

    @Override
    public void onError(Throwable th) {
        ((CompletionObserver) ((ValuePair) this.target).first).onError(th);
    }
// --- first commit lines 447-468 of TaskDispatcher.java (the rest of that file is in the build) ---
    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // A missing client and a RemoteException both return null, so callers cannot tell the two
        // cases apart.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed at "query = ?", so selectionArgs supplies the value for that
            // one placeholder, and no sort order or cancellation signal is passed.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Target must be the CodedOutput given to the kind-11 constructor.
     */
    public void writeMessage(int i, ByteChunk chunk) throws IOException {
        ((CodedOutput) this.target).writeBytes(i, chunk);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCompatApi.setExtras((ContentInfo.Builder) this.target, bundle);
    }
// --- first commit lines 474-537 of TaskDispatcher.java (the rest of that file is in the build) ---

    public void writeNestedMessage(int fieldNumber, Object obj, MessageSchema schema) throws IOException {
        MessageBase message = (MessageBase) obj;
        CodedOutput output = (CodedOutput) this.target;
        // Group encoding: wire type 3 opens and wire type 4 closes, both with the same field
        // number.
        output.writeTag(fieldNumber, 3);
        // Fields of the nested message are written between the two tags. The schema writes through
        // output.writer, which the kind-11 constructor set to this instance, so deeper nesting
        // comes back into this method.
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    @Override
    public Task then(Object obj) {
        // Without settings no cached reports are sent, and the task still completes successfully
        // with null.
        if ((AppSettings) obj == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        StartupHolder holder = (StartupHolder) this.target;
        // The controller is prepared before its sender is used. The controller is then read again
        // from the holder instead of being kept in a local variable.
        ReportController.prepare((ReportController) holder.controller);
        ReportController controller = (ReportController) holder.controller;
        // Cached reports are sent on the common worker queue, and the null argument is passed
        // unchanged.
        controller.reportSender.sendReports((TaskQueue) controller.workers.common, null);
        // trySetResult does not throw if reportsHandled was already completed.
        controller.reportsHandled.trySetResult(null);
        return Tasks.forResult(null);
    }

    public TaskDispatcher(InputStream inputStream, BufferPool pool) {
        // Kind 24 pairs with cleanup and resetAndGet, which both cast target to RewindableStream.
        this.kind = 24;
        RewindableStream stream = new RewindableStream(inputStream, pool);
        this.target = stream;
        // A reset can rewind at most 5242880 = 5 × 1024 × 1024 bytes after the mark.
        stream.mark(5242880);
    }

    public TaskDispatcher(WorkDatabase workDatabase) {
        this.kind = 23;
        // A null database fails here, before target is assigned.
        Checks.requireNotNull(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    public TaskDispatcher(CodedOutput output) {
        this.kind = 11;
        // A null output is rejected before the back-reference is set, so no dispatcher is linked
        // to a null output.
        ProtoChecks.checkNotNull(output, "output");
        this.target = output;
        // Points the output back at this dispatcher, so nested writes go through
        // writeNestedMessage.
        output.writer = this;
    }

    public TaskDispatcher(Context context, Uri uri) {
        this.kind = 21;
        // May be null when no provider matches; close and queryProvider both handle that.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TaskDispatcher(ClipData clipData, int i) {
        // The int argument is passed to the builder unchanged. Flags can be changed later through
        // setFlags.
        this.kind = 15;
        // Kind 15 holds a ContentInfo.Builder. build, setFlags, setImageUri and setExtras require
        // this constructor.
        this.target = ContentInfoCompatApi.newBuilder(clipData, i);
    }
}
