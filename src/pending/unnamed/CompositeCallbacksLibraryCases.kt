package unnamed
// Library-only cases cut out of CompositeCallbacks (AndroidX Room, EmojiCompat and AtomicFile, Glide's pool and locks,
// Firebase Messaging and Crashlytics, Firebase Database, gRPC, okhttp/Retrofit calls, kotlinx.serialization,
// Facebook's dialogs and app events, fonts, MediaCodec, RxJava): no code in the build creates these kinds, and
// they call those libraries' renamed internals. Also here, with no caller in the build: saveData, a coins sync
// through Facebook's renamed Graph classes. (Its consent answer, onConsentInfoUpdated, is in the build as
// AdsManagerCallbacks' ConsentInfoListener.)
// Kept out of the build as they stood in the first commit; the ranking case (kind 21) is in the build.
// --- first commit lines 3-20 of CompositeCallbacks.kt (the rest of that file is in the build) ---
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.media.MediaCodec
import android.os.Bundle
import android.text.InputFilter
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.work.impl.WorkDatabase_Impl

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.actividades.ActividadInicial
// --- first commit lines 23-37 of CompositeCallbacks.kt (the rest of that file is in the build) ---
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
// --- first commit lines 39-39 of CompositeCallbacks.kt (the rest of that file is in the build) ---
import java.util.concurrent.ConcurrentHashMap
// --- first commit lines 41-43 of CompositeCallbacks.kt (the rest of that file is in the build) ---
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
// --- first commit lines 58-71 of CompositeCallbacks.kt (the rest of that file is in the build) ---
) : ConsentInfoUpdateListener,
    ValueSource,
    GraphResponseHandler,
    RequestCallback,
    RequestResultCallback,
    StreamListener,
    SerializerCache,
    ResultObserver,
    com.facebook.internal.m,
    FileReadyListener,
    Callback,
    AnalyticsMessageListener,
    ChunkReader,
    ResultListener {
// --- first commit lines 78-468 of CompositeCallbacks.kt (the rest of that file is in the build) ---
    /**
     * Kind 15 pairs a 512-byte buffer with a data stream writing into it. Kind 19 pairs a head
     * entry with a key-to-entry map.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            15 -> {
                val byteArrayOutputStream = ByteArrayOutputStream(512)
                this.target = byteArrayOutputStream
                this.holder = DataOutputStream(byteArrayOutputStream)
            }
            19 -> {
                this.target = LinkedPoolEntry(null)
                this.holder = HashMap<Any?, Any?>()
            }
            else -> {
                this.target = HashMap<Any?, Any?>()
                this.holder = SharedHandle(13)
            }
        }
    }

    constructor(target: WorkDatabase_Impl) : this(0, target, DatabaseAdapter(target, 3))

    constructor(level: LogLevel) : this(4, null, level)

    constructor(holder: TransformHolder) : this(27, null, holder)

    constructor(target: TextView) : this(5, target, EmojiTextHelper(target))

    /**
     * The backup path is the base path plus ".bak", e.g. "a.json" becomes "a.json.bak".
     */
    constructor(target: File) : this(6, target, File(target.path + ".bak"))

    constructor(target: Context) : this(1, target, SimpleExecutor(1))

    constructor(target: BiFactory) : this(10, target, ConcurrentHashMap<Any?, Any?>())

    constructor(target: MediaCodec.CryptoInfo) : this(12, target, CryptoPatternFactory.newPattern())

    companion object {
        @JvmField
        var sharedConnection: MessagingServiceConnection? = null

        @JvmField
        val lock = Any()

        // Every caller shares one connection, created lazily under lock with the first caller's
        // context. In the wake-lock branch the returned task is already complete with -1 and does
        // not wait for delivery.
        @JvmStatic
        fun bindToService(
            context: Context,
            intent: Intent,
            useWakeLock: Boolean,
        ): Task<*> {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }
            val connection: MessagingServiceConnection
            synchronized(lock) {
                var current = sharedConnection
                if (current == null) {
                    current = MessagingServiceConnection(context)
                    sharedConnection = current
                }
                connection = current
            }
            if (useWakeLock) {
                if (WakeServiceStarter.getInstance().hasWakeLockPermission(context)) {
                    WakeLockHelper.sendWakefulServiceIntent(context, connection, intent)
                } else {
                    connection.sendIntent(intent)
                }
                return Tasks.forResult(-1)
            } else {
                return connection.sendIntent(intent).continueWith(
                    SimpleExecutor(1),
                    IndexedContinuation(17),
                )
            }
        }
    }

    /**
     * A new entry goes at the tail, just before the head, where removeLast looks first. For an
     * existing entry the stored key is kept and the passed key is handed to offer().
     */
    fun put(key: PoolableKey, value: Any?) {
        val entries = holder as HashMap<Any?, Any?>
        var entry = entries[key] as LinkedPoolEntry?
        if (entry == null) {
            entry = LinkedPoolEntry(key)
            entry.prev = entry
            // Insert the new entry just before the head, i.e. at the tail
            val head = target as LinkedPoolEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            // By now entry.prev still holds the old tail, so this links the old tail forward to
            // the new entry; it must follow the assignment of entry.prev above.
            entry.prev.next = entry
            entries[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    /**
     * Under the monitor, drops one holder from the count and, at zero, removes the lock from the
     * map and offers it to holder. Throws if the count is already below 1 or if the map held a
     * different lock for safeKey. The unlock below runs after the monitor is released.
     */
    fun release(safeKey: String) {
        val writeLock: KeyLock
        synchronized(this) {
            val lockObject = (target as HashMap<Any?, Any?>)[safeKey]
            CommonUtils.checkNotNull(lockObject, "Argument must not be null")
            writeLock = lockObject as KeyLock
            val threads = writeLock.interestedThreads
            if (threads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + writeLock.interestedThreads,
                )
            }
            val remaining = threads - 1
            writeLock.interestedThreads = remaining
            if (remaining == 0) {
                val removed = (target as HashMap<Any?, Any?>).remove(safeKey) as KeyLock
                if (removed != writeLock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + writeLock +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey,
                    )
                }
                (holder as SharedHandle).offer(removed)
            }
        }
        writeLock.lock.unlock()
    }

    /**
     * Walks from the tail toward the head and returns the last value of the first entry that has
     * one. Empty entries passed on the way are unlinked, dropped from the map and their keys
     * offered. Returns null once only the head is left.
     */
    fun removeLast(): Any? {
        val head = target as LinkedPoolEntry
        var last = head.prev
        while (true) {
            var removed: Any? = null
            if (last == head) {
                return null
            }
            val values = last.values
            // values is null for an entry that get created before any put.
            var size = values?.size ?: 0
            if (size > 0) {
                size--
                removed = last.values.removeAt(size)
            }
            if (removed != null) {
                return removed
            }
            // Empty entry: unlink it and drop its key
            val previous = last.prev
            previous.next = last.next
            last.next.prev = previous
            val entries = holder as HashMap<Any?, Any?>
            val key = last.key
            entries.remove(key)
            key.offer()
            // last keeps its own prev pointer after being unlinked, so this still steps to the
            // entry before it.
            last = last.prev
        }
    }

    fun setAllCaps(allCaps: Boolean) {
        ((holder as EmojiTextHelper).helper as EmojiHelperImpl).setAllCaps(allCaps)
    }

    fun setEnabled(enabled: Boolean) {
        ((holder as EmojiTextHelper).helper as EmojiHelperImpl).setEnabled(enabled)
    }

    /**
     * If the base file exists and there is no backup yet, the base is renamed to the backup. If a
     * backup already exists, the base is deleted and the backup is kept. A failed rename is only
     * logged. If opening fails, the parent directories are created and the open is tried once
     * more. mkdirs() returns false when the directory already exists, which also ends in
     * IOException.
     */
    @Throws(IOException::class)
    fun startWrite(): SafeFileOutputStream {
        val baseFile = target as File
        if (baseFile.exists()) {
            val backupFile = holder as File
            if (!backupFile.exists()) {
                if (!baseFile.renameTo(backupFile)) {
                    CommonUtils.logWarning("AtomicFile", "Couldn't rename file $baseFile to backup file $backupFile")
                }
            } else {
                baseFile.delete()
            }
        }
        try {
            return SafeFileOutputStream(baseFile)
        } catch (e: FileNotFoundException) {
            val parentFile = baseFile.parentFile
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create $baseFile", e)
            }
            try {
                return SafeFileOutputStream(baseFile)
            } catch (e1: FileNotFoundException) {
                throw IOException("Couldn't create $baseFile", e1)
            }
        }
    }

    override fun onSubscribe(disposable: DisposableHandle) {
        DisposableHelpers.setOnce(holder as DisposableReference, disposable)
    }

    /**
     * Posts {"title":"saldo","data":{"quantity":target}}. With no stored request id it posts to
     * the object-creation path; otherwise it posts to "/" plus the id, e.g. "/123". The
     * GraphCallback tag (0 or 1) tells the two apart.
     */
    override fun saveData(response: com.facebook.G) {
        val jSONObject = JSONObject()
        try {
            jSONObject.put("title", "saldo")
            val jSONObject2 = JSONObject()
            jSONObject2.put("quantity", target as Int)
            jSONObject.put("data", jSONObject2)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val bundle = Bundle()
        bundle.putString("object", jSONObject.toString())
        val sharedPreferences = PasapalabraApplication.instance.getSharedPreferences("pasapalabra_preferences", 0)
        val string = sharedPreferences.getString("PREFERENCIA_ID_REQUEST_MONEDAS", null)
        if (string == null) {
            val accessToken = com.facebook.g.o().d as com.facebook.b
            val method = com.facebook.H.POST
            val callback = GraphCallback(this, 0)
            com.facebook.D(
                accessToken,
                "me/objects/app_namespace:coin",
                bundle,
                method,
                callback,
            ).e()
        } else {
            val accessToken = com.facebook.g.o().d as com.facebook.b
            val path = "/".plus(string)
            val method = com.facebook.H.POST
            val callback = GraphCallback(this, 1)
            com.facebook.D(accessToken, path, bundle, method, callback).e()
        }
    }

    /**
     * Reads length bytes into the target buffer at offset holder[0], then advances the offset by
     * the requested length. For example, offset 0 and length 100 put the next chunk at 100. The
     * stream is closed even if the read throws.
     */
    @Throws(IOException::class)
    override fun readChunk(stream: ChunkInputStream, length: Int) {
        val offset = holder as IntArray
        try {
            stream.read(target as ByteArray, offset[0], length)
            offset[0] += length
        } finally {
            stream.close()
        }
    }

    /**
     * Only the AbortSignal raised by this call's own collector is swallowed; aborts from other
     * collectors propagate.
     */
    override suspend fun collect(collector: ValueCollector) {
        val source = target as LinkedSource
        val abortingCollector = AbortingCollector(holder as CollectState, collector)
        try {
            source.collect(abortingCollector)
        } catch (e: AbortSignal) {
            // Only swallow the abort raised by this collector
            if (e.owner !== abortingCollector) {
                throw e
            }
        }
    }

    /**
     * Success or failure is counted before the call is forwarded to the delegate.
     */
    override fun closed(status: CallStatus, progress: RpcProgress, trailers: HeaderMetadata) {
        val counters = ((holder as LinkedSource).attachment as TracerHolder).tracer
        if (status.isOk()) {
            (counters.succeeded as Counter).increment()
        } else {
            (counters.failed as Counter).increment()
        }
        (target as StreamListener).closed(status, progress, trailers)
    }

    override fun onFileReady(file: File) {
        val source = holder as FileSource
        val request = target as FileRequest
        request.source = source
        request.file = file
        val onReady = request.onReady
        if (onReady != null) {
            onReady.run()
        }
    }

    /**
     * A null errorCode means success and passes a null error on.
     */
    override fun onRequestResult(errorCode: String?, errorMessage: String?) {
        val error = if (errorCode != null) {
            DataError.fromCode(errorCode, errorMessage)
        } else {
            null
        }
        val write = target as PendingWrite
        val path = write.path
        val repo = holder as DataRepo
        DataRepo.warnIfWriteFailed(repo, "Persisted write", path, error)
        DataRepo.callOnComplete(repo, write.listener, write.path, error)
    }

    override fun headersRead(headers: HeaderMetadata) {
        (target as StreamListener).headersRead(headers)
    }

    override fun getParameters(): Bundle {
        return NativeDialogParams.create((target as com.facebook.internal.a).h(), holder as ShareContentData)
    }

    override fun onFailure(call: ApiCall, t: Throwable) {
        (holder as CallbackExecutorCall).callbackExecutor.execute(
            CallbackRunnable(this, target as RequestCallback, t, 8),
        )
    }

    override fun onReady() {
        (target as StreamListener).onReady()
    }

    override fun messagesAvailable(producer: SharedHandle) {
        (target as StreamListener).messagesAvailable(producer)
    }

// --- first commit lines 495-833 of CompositeCallbacks.kt (the rest of that file is in the build) ---
    override fun m(): Bundle {
        return LegacyDialogParams.create((target as com.facebook.internal.a).h(), holder as ShareContentData)
    }

    /**
     * Three outcomes: null when the event is not a back-key release, true when the listener
     * handled it, and false when there is no listener.
     */
    fun handleBackKeyEvent(event: KeyEvent?): Boolean? {
        // 4 = KEYCODE_BACK, 1 = ACTION_UP
        if (event != null && event.keyCode == 4 && event.action == 1) {
            val listener = holder as View.OnClickListener?
            if (listener != null) {
                listener.onClick(target as ViewGroup)
                return true
            }
            return false
        }
        return null
    }

    override fun onComplete() {
        (target as ResultObserver).onComplete()
    }

    override fun onError(e: Throwable) {
        (target as ResultObserver).onError(e)
    }

    override fun onFailure(call: Call, e: IOException) {
        try {
            (target as RequestCallback).onFailure(holder as OkHttpApiCall, e)
        } catch (e1: Throwable) {
            ErrorUtils.throwIfFatal(e1)
            e1.printStackTrace()
        }
    }

    /**
     * A parse failure goes to onFailure, and onResponse is skipped. Exceptions thrown by the
     * callback are printed, not propagated, unless throwIfFatal rethrows them.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = target as RequestCallback
        val apiCall = holder as OkHttpApiCall
        val parsed = try {
            apiCall.parseResponse(response)
        } catch (e: Throwable) {
            ErrorUtils.throwIfFatal(e)
            try {
                callback.onFailure(apiCall, e)
            } catch (e1: Throwable) {
                ErrorUtils.throwIfFatal(e1)
                e1.printStackTrace()
            }
            return
        }
        try {
            callback.onResponse(apiCall, parsed)
        } catch (e: Throwable) {
            ErrorUtils.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    override fun onSuccess(value: Any?) {
        (target as ResultObserver).onSuccess(value)
    }

    /**
     * A two-level cache: per Java class, then per list of type-argument keys. putIfAbsent makes
     * concurrent callers share whichever entry lands first. The factory may run more than once
     * under a race, but only the first stored box is returned.
     */
    override fun getSerializer(key: ClassRef, types: ArrayList<*>): Any? {
        val cache = holder as ConcurrentHashMap<Any?, Any?>
        val javaClass = ClassRefs.javaClassOf(key)
        var cacheEntry = cache[javaClass]
        if (cacheEntry == null) {
            cacheEntry = TypeArgsCacheEntry()
            val existing = cache.putIfAbsent(javaClass, cacheEntry)
            if (existing != null) {
                cacheEntry = existing
            }
        }
        val typeArgsEntry = cacheEntry as TypeArgsCacheEntry
        val typeKeys = ArrayList<Any?>(CollectionUtils.sizeOrDefault(types, 10))
        for (type in types) {
            typeKeys.add(TypeRefKey(type as TypeRef))
        }
        val serializers = typeArgsEntry.serializers
        var result = serializers[typeKeys]
        if (result == null) {
            // runCatching stores a failure in the box as well, so a factory that throws is not
            // called again for the same key.
            val computed = runCatching { (target as BiFactory).invoke(key, types) as SerializerRef }
            val box = ResultBox(computed)
            result = serializers.putIfAbsent(typeKeys, box)
            if (result == null) {
                result = box
            }
        }
        return (result as ResultBox).value
    }

    /**
     * Events whose params have "_o" equal to "clx" go to the receiver in target; all others go to
     * the one in holder. Extras without a "name" are ignored.
     */
    override fun onMessageTriggered(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + extras
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val receiver: EventReceiver? = if ("clx" == params.getString("_o")) {
                target as InternalEventReceiver?
            } else {
                holder as ExternalEventReceiver?
            }
            if (receiver != null) {
                receiver.onEvent(params, name)
            }
        }
    }

    /**
     * Moves the key's entry to just after the head, the end removeLast reaches last, and pops its
     * newest value, or returns null if it has none. An unknown key gets an empty entry so a later
     * put reuses it.
     */
    fun get(key: PoolableKey): Any? {
        val entries = holder as HashMap<Any?, Any?>
        var entry = entries[key] as LinkedPoolEntry?
        if (entry == null) {
            entry = LinkedPoolEntry(key)
            entries[key] = entry
        } else {
            key.offer()
        }
        // Unlink the entry and move it right after the head
        val previous = entry.prev
        previous.next = entry.next
        entry.next.prev = previous
        // prev must point at the head before next is read from it; swapping these two lines would
        // link the entry to itself.
        entry.prev = target as LinkedPoolEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        var size = values?.size ?: 0
        if (size > 0) {
            size--
            return entry.values.removeAt(size)
        }
        return null
    }

    override fun onResponse(call: ApiCall, response: ApiResponse) {
        (holder as CallbackExecutorCall).callbackExecutor.execute(
            CallbackRunnable(this, target as RequestCallback, response, 7),
        )
    }

    /**
     * For kind 19 each entry prints as "{key:count}, " and the trailing ", " is removed, e.g.
     * "GroupedLinkedMap( {a:2}, {b:0} )".
     */
    override fun toString(): String {
        return when (kind) {
            19 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = target as LinkedPoolEntry
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                if (hasEntries) {
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            20 -> {
                val helper = ToStringHelpers.toStringHelper(this)
                helper.add(target as StreamListener, "delegate")
                helper.toString()
            }
            27 -> {
                val matrix = target as Matrix3x3?
                var text = "[ "
                if (matrix != null) {
                    for (i in 0 until 9) {
                        text = text + (target as Matrix3x3).values[i] + " "
                    }
                }
                text + "] " + (target as Matrix3x3?)
            }
            else -> super.toString()
        }
    }

    fun getFilters(filters: Array<InputFilter>): Array<InputFilter> {
        return ((holder as EmojiTextHelper).helper as EmojiHelperImpl).getFilters(filters)
    }

    /**
     * A missing emojiCompatEnabled attribute means enabled. The array is recycled even if reading
     * it throws.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array: TypedArray = (target as TextView).context.obtainStyledAttributes(
            attrs,
            AppCompatStyleable.AppCompatTextView,
            defStyleAttr,
            0,
        )
        val enabled = try {
            val index = AppCompatStyleable.AppCompatTextView_emojiCompatEnabled
            if (array.hasValue(index)) array.getBoolean(index, true) else true
        } finally {
            array.recycle()
        }
        setEnabled(enabled)
    }

    /**
     * Messages below holder's level are dropped. A null tag set allows every tag. Levels ordered
     * after DEBUG skip the tag check, so the set filters only DEBUG and below.
     */
    fun log(level: LogLevel, tag: String, msg: String) {
        if (level.ordinal >= (holder as LogLevel).ordinal) {
            val allowedTags = target as HashSet<String>?
            if (allowedTags == null || level.ordinal > LogLevel.DEBUG.ordinal || allowedTags.contains(tag)) {
                when (level) {
                    LogLevel.ERROR -> Log.e(tag, msg)
                    LogLevel.WARN -> Log.w(tag, msg)
                    LogLevel.INFO -> Log.i(tag, msg)
                    LogLevel.DEBUG -> Log.d(tag, msg)
                    else -> throw RuntimeException("Should not reach here!")
                }
            }
        }
    }

    /**
     * Starts purchase auto-logging only when both the app setting and the SDK flag are on. Every
     * call into guarded classes is skipped once CrashShield has marked them as crashing.
     */
    fun maybeStartAutoLogging() {
        val settings = target as com.facebook.internal.C?
        var autoLogEnabled = false
        val settingEnabled = settings != null && settings.j
        if (!CrashShield.crashingObjects.contains(com.facebook.N::class.java)) {
            try {
                com.facebook.N.e()
                autoLogEnabled = com.facebook.N.f.a()
            } catch (e: Throwable) {
                CrashShield.handleThrowable(com.facebook.N::class.java, e)
            }
        }
        if (settingEnabled && autoLogEnabled) {
            val crashing = CrashShield.crashingObjects.contains(PurchaseAutoLogger::class.java)
            var loggerCompanion: PurchaseAutoLoggerCompanion? = null
            if (!crashing) {
                try {
                    loggerCompanion = PurchaseAutoLogger.companion
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(PurchaseAutoLogger::class.java, e)
                }
            }
            val appId = holder as String
            if (loggerCompanion == null) return
            if (!CrashShield.crashingObjects.contains(PurchaseAutoLogger::class.java)) {
                try {
                    // Start only once per process
                    if (!PurchaseAutoLogger.started) {
                        PurchaseAutoLogger.started = true
                        com.facebook.w.a().execute(SimpleTaskRunnable(appId, 10))
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(PurchaseAutoLogger::class.java, e)
                }
            }
        }
    }

    /**
     * Result code 0 delivers the typeface; any other code is passed to the callback as the failure
     * reason.
     */
    fun onFontResult(result: FontResult) {
        val resultCode = result.resultCode
        val executor = holder as CallbackExecutor
        val callback = target as FontCallback
        if (resultCode == 0) {
            executor.execute(MultiTaskRunnable(8, callback, result.typeface, false))
            return
        }
        executor.execute(SimpleTaskRunnable(callback, resultCode))
    }

    /**
     * A base64 "gcm.rawData64" extra is replaced by its decoded bytes under "rawData".
     */
    fun dispatchSelectionChanged(intent: Intent): Task<*> {
        val stringExtra = intent.getStringExtra("gcm.rawData64")
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val atLeastO = PlatformVersion.isAtLeastO()
        val context = target as Context
        val targetsOreo = atLeastO && context.applicationInfo.targetSdkVersion >= 26
        // 0x10000000 = Intent.FLAG_RECEIVER_FOREGROUND
        val isHonorDevice = (intent.flags and 268435456) != 0
        // On O+ with target SDK 26 or higher, an intent without the foreground flag is bound to
        // the service. Here the flag passed is always false, so bindToService takes its
        // non-wake-lock branch. Everything else runs on holder's executor.
        if (targetsOreo && !isHonorDevice) {
            return bindToService(context, intent, isHonorDevice)
        }
        val executorService = holder as SimpleExecutor
        val taskCall = Tasks.call(executorService, IntentCallable(1, context, intent))
        return taskCall.continueWithTask(executorService, IntentContinuation(context, intent, isHonorDevice))
    }
