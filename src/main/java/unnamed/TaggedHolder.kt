package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.animation.Animation
import android.widget.AbsSeekBar

import androidx.work.impl.WorkDatabase_Impl

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.actividades.ActividadInicioDesafio
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio
import ar.com.beldedor.pasapalabra.modelo.Desafio
import ar.com.beldedor.pasapalabra.modelo.Jugador

import java.io.File
import java.io.IOException
import java.lang.ref.SoftReference
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * One holder whose meaning depends on kind. Each constructor fixes the kind and what primary and
 * secondary hold, and each method casts them back, so a method is only valid on instances built
 * for it.
 */
class TaggedHolder(
        @JvmField val kind: Int,
        @JvmField var secondary: Any?,
        @JvmField var primary: Any?)
    : Transform, ErrorCallback, EmojiCallback, ValueSink, TypeCache, DataFlow, SuccessCallback, StackTraceTrimmer, SpecListener, ResultObserver
{

    override fun onEvent(event: SpecEvent) = (primary as SpecListener).onEvent(event)

    // z only selects this overload and is ignored. o becomes primary and o1 becomes secondary, the
    // reverse of the main constructor's order.
    constructor(i: Int, o: Any?, o1: Any?, z: Boolean) : this(i, o1, o)

    constructor(b: WorkDatabase_Impl) : this(0, DependencyInserter(b, 0), b)

    // Kind 8 leaves both slots null. Kinds 11, 19 and 25 get fresh containers. Any other kind gets
    // an entry list and tracker.
    constructor(i: Int) : this(i, null, null) {
        when (i) {
            8 -> {
            }
            11 -> {
                primary = HashMap<Any?, Any?>()
                secondary = ArrayList<Any?>()
            }
            19 -> primary = HashMap<Any?, Any?>()
            25 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            else -> {
                primary = EntryList()
                secondary = EntryTracker()
                // This must come after both slots are assigned, because dispatchEvent casts both.
                dispatchEvent(secondInstance)
            }
        }
    }

    constructor(b: Array<StackTraceTrimmer>) : this(23, MiddleOutTrimmer(0), b)

    constructor(b: List<Any?>, c: List<Any?>) : this(10, c, b) {
        // Posts sit between hashes, so 3 hashes need exactly 2 posts. b (posts) goes to primary
        // and c (hashes) to secondary.
        require(!(b.size != c.size - 1)) { "Number of posts need to be n-1 for n hashes in CompoundHash" }
    }

    constructor(b: AbsSeekBar) : this(1, null, b)

    constructor(lf: RequestSpec) : this(28, Headers(lf.headers as HeadersBuilder), lf.url as Url)

    constructor(p90: DeferredProvider, wt0: TaskExecutor) : this(6, wt0, ProviderHolder()) {
        val kf = primary as ProviderHolder
        kf.provider = p90
        p90.whenAvailable(HolderCallback(kf, 11))
    }

    // The reference starts empty. checkAndFinish relies on that emptiness to complete.
    constructor(p90: DeferredProvider) : this(4, AtomicReference<Any?>(), p90) {
        p90.whenAvailable(ProviderAvailableHandler(this, 4))
    }

    override fun onSubscribe(mw: CancelHandle) = HandleSlots.replace(primary as HandleReference, mw)

    // If the flag at the primary offset is clear, the value comes from the secondary offset.
    // Otherwise it is read from the slot right after the flag.
    override fun apply(o: Any?): Any? {
        val ad = o as DataBuffer
        val startOffset = (primary as OffsetField).getOffset(ad)
        val startOffset2 = (secondary as OffsetField).getOffset(ad)
        return if (!ad.hasFlag(startOffset)) {
            ad.readValue(startOffset2)
        } else {
            Corrutinas.readFlagged(ad, startOffset + 1)
        }
    }

    // Double-checked lookup. The entry's reference is re-read under the entry's lock so two
    // threads don't both build a serializer. Once the soft reference has been cleared, the factory
    // runs again.
    override fun serializerFor(bt: TypeRef): SerializerRef {
        val entry = (secondary as ClassValueCache).get(TypeMapping.javaClassOf(bt)) as SoftCacheEntry
        var cached: Any? = entry.reference.get()
        if (cached == null) {
            synchronized(entry) {
                cached = entry.reference.get()
                if (cached == null) {
                    cached = CachedValue((primary as SerializerFactory).invoke(bt) as SerializerRef)
                    entry.reference = SoftReference(cached)
                }
            }
        }
        return (cached as CachedValue).value
    }

    constructor(b: SerializerFactory) : this(9, ClassValueCache(), b)

    constructor(b: Animator) : this(17, AnimatorSet(), null) {
        (secondary as AnimatorSet).play(b)
    }

    constructor(b: Animation) : this(17, null, b)

    // Item i of list goes to the int array and item i of list1 to the float array. list1 must be
    // at least as long as list, and elements must be Int and Float, or this throws.
    constructor(list: ArrayList<*>, list1: ArrayList<*>) : this(18, FloatArray(list.size), IntArray(list.size)) {
        for (i in 0 until list.size) {
            (primary as IntArray)[i] = list[i] as Int
            (secondary as FloatArray)[i] = list1[i] as Float
        }
    }

    override fun isEnabled(): Boolean = true

    override suspend fun collect(collector: ValueCollector) {
        val exception = FlowErrors.catchImpl(primary as DataFlow, collector)
        if (exception != null) {
            (secondary as suspend (ValueCollector, Throwable) -> Unit).invoke(collector, exception)
        }
    }

    // Two stops at positions 0 and 1. The three-value form adds a middle stop at 0.5.
    constructor(i: Int, i1: Int) : this(18, floatArrayOf(0f, 1f), intArrayOf(i, i1))

    constructor(i: Int, i1: Int, i2: Int) : this(18, floatArrayOf(0f, .5f, 1f), intArrayOf(i, i1, i2))

    // Traces of 1024 frames or fewer come back unchanged. With no strategies the lookup below
    // throws.
    override fun trimStackTrace(array: Array<StackTraceElement>): Array<StackTraceElement> {
        if (array.size <= 1024) return array

        var newArray = array
        val strategies = primary as Array<StackTraceTrimmer>
        // Only the first strategy is consulted, always on the original trace.
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (newArray.size <= 1024) break
            newArray = strategy.trimStackTrace(array)
        }

        // If the strategy still leaves more than 1024 frames, the middle-out trimmer cuts further.
        // For example, 3000 frames trimmed to 1500 still go through it.
        if (newArray.size > 1024) return (secondary as MiddleOutTrimmer).trimStackTrace(newArray)
        return newArray
    }

    override val spannable: Any?
        get() = primary as EmojiSpannable?


    override fun onFailure(exception: Exception) {
        // Failing to dismiss the dialog is ignored so the UI-thread follow-up below still runs.
        val c = secondary as ActividadResultadoDesafio
        try {
            c.progressDialog.cancel()
        } catch (ex: Exception) {

        }

        c.runOnUiThread(DeferredAction(this, 3))
        return
    }

    // When bit value 4 is set in the rasterizer's flags, no span is added, but true is still
    // returned. A sequence that is already Spannable is wrapped as is, so spans land on the
    // caller's object.
    override fun applySpan(sequence: CharSequence, start: Int, end: Int, ry: EmojiRasterizer): Boolean {
        if ((ry.cacheFlags and 4) > 0)
            return true
        if (primary == null) {
            primary = EmojiSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        secondary as SpanFactory
        val sy = RasterizerSpan(ry)
        (primary as EmojiSpannable).setSpan(sy, start, end, Spanned.SPAN_POINT_MARK)
        return true
    }

    // Storing a value removes its key from the pending list kept in secondary.
    fun addToCache(o: Any, s: String) {
        val map = primary as HashMap<Any, Any>
        map[s] = o
        (secondary as kotlin.collections.ArrayList<Any>).remove(s)
        return
    }

    override fun onSpec(spec: RequestSpec) {
        (secondary as RequestTracker).register(this)
        return (primary as SpecListener).onSpec(spec)
    }

    // The file name comes from primary and the directory from secondary. An IOException is logged
    // and swallowed. An existing file is not an error.
    fun createMarkerFile() {
        val b = primary as String
        try {
            val c = secondary as MarkerStore
            File(c.rootDir as File?, b).createNewFile()
            return
        } catch (exception: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + b, exception)
            return
        }
    }

    fun postToHandler(gs: StatusUpdate) {
        // Briefly takes the update's monitor before posting it.
        synchronized(gs) {}
        // Without a handler the update is dropped.
        val b = primary as Handler?
        if (b != null) {
            b.post(PostedAction(5, this, gs))
            return
        }
        return
    }

    constructor(b: ConfigSource) : this(26, Collections.synchronizedMap<Any, Any?>(HashMap()), b)


    override fun startRematch(o: Any?) {
        val desafio = o as Desafio
        val c = secondary as ActividadResultadoDesafio
        try {
            c.progressDialog.cancel()
        } catch (ex: Exception) {
        }

        // A player id of "-1" is logged as a fake challenge before the rematch starts.
        if ("-1" == (primary as Jugador).getFacebookId()) {
            PasapalabraApplication.tracker.logEvent("DESAFIO_FAKE", "REVANCHA", "")
        }

        val intent = Intent(c, ActividadInicioDesafio::class.java)
        intent.putExtra("desafio", desafio)
        c.startActivity(intent)
        // Finishing after starting the new screen takes this result screen off the back stack.
        c.finish()
        return
    }

    // An empty string reports null. Otherwise the pipe-separated fields are id, score, ?, name,
    // ..., rank. For example "a|120|x|Ana|7" gives score 120, name Ana and rank 7. Fewer than four
    // fields, or non-numeric numbers, throw.
    override fun parseScore(value: Any?) {
        val s = value as String
        val empty = s.isEmpty()
        val b = primary as RankCallback
        if (empty) {
            b.onResult(null)
            return
        }
        val ss = s.trim().split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val integer = Integer.valueOf(ss[1])
        val integer1 = Integer.valueOf(ss[ss.size - 1])
        val s1 = ss[3]
        val s2 = ss[0]
        val highScoreLocalServer = PreferencesStore.getHighScore()
        val uf = ScoreEntry()
        uf.setPuntaje(integer)
        uf.setPuesto(integer1)
        uf.setNombre(s1)
        uf.setFacebookId(s2)
        // The server entry is saved before the comparison, so it is stored on both paths.
        uf.update()
        // When the local high score beats the server's, the local score is sent and the callback
        // is not invoked here.
        if (highScoreLocalServer > integer) {
            val k = TaskDispatcher(this, 25)
            val l = FailureLogger(28)
            (secondary as RankingEndpoint).enviarPuntaje(highScoreLocalServer, k, l)
            return
        } else {
            val c = RankingLoader.counter
            Log.i("jL", "puestoRecibido el que estaba: " + integer1)
        }

        b.onResult(uf)
    }

    fun getDependentWorkIds(s: String?): kotlin.collections.ArrayList<String?> {
        val acquire = PooledQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id binds SQL NULL. "= NULL" matches no rows, so the result is empty.
        if (s == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, s)
        }
        val b = primary as WorkDatabase_Impl
        b.assertNotSuspendingTransaction()
        val cursor = b.query(acquire, null)
        try {
            val arrayList = kotlin.collections.ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return arrayList
        } finally {
            cursor.close()
            acquire.release()
        }
    }

    // The snapshot is copied once and then reused. Later writes to primary don't show up because
    // nothing here resets secondary.
    @Synchronized
    fun getCachedMap(): Map<Any?, Any?>? {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(HashMap<Any?, Any?>(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<Any?, Any?>?
    }

    fun initDrawables(set: AttributeSet?, i: Int) {
        val b = primary as AbsSeekBar
        val context = b.context
        val progressAttrs = Companion.progressAttrs
        // Index 0 and 1 below follow the order of progressAttrs.
        val c = ReceiverCallback.obtain(context, set, progressAttrs, i)

        val m = c.getDrawable(0)
        if (m != null) {
            var drawable : Drawable = m
            if (m !is AnimationDrawable){
                drawable = m
            }else {
                // Each frame is rebuilt as a rounded, clipped drawable, keeping its duration and
                // the one-shot setting.
                val animationDrawable1 = m as AnimationDrawable
                val numberOfFrames = animationDrawable1.getNumberOfFrames()
                val animationDrawable = AnimationDrawable()
                animationDrawable.setOneShot(animationDrawable1.isOneShot())
                for (i2 in 0 until numberOfFrames) {
                    val toRoundedDrawable = toRoundedDrawable(animationDrawable1.getFrame(i2), true)
                    toRoundedDrawable.setLevel(10000)
                    animationDrawable.addFrame(toRoundedDrawable, animationDrawable1.getDuration(i2))
                }
                animationDrawable.setLevel(10000)
                drawable = animationDrawable
            }
            b.setIndeterminateDrawable(drawable)
        }

        val m2 = c.getDrawable(1)
        if (m2 != null) {
            b.setProgressDrawable(toRoundedDrawable(m2, false))
        }

        // The attributes are recycled after both drawables have been read.
        c.recycle()

        return
    }

    // Every entry is recorded first. Marked entries then go to onMarked, valued entries to
    // onValue, and others are only recorded.
    fun dispatchEvent(hj: Entry) {
        (primary as EntryList).add(hj)
        val z = hj is MarkedEntry

        val c = secondary as EntryTracker
        if (z) {
            val marked = hj as MarkedEntry
            c.onMarked(marked)
            return
        } else if (hj is ValuedEntry) {
            val toString = hj.value
            c.onValue(toString)
        }

        return
    }

    override fun checkAndFinish(z: Boolean, od: CompletionSink) {
        // This completes with null only while the reference is empty.
        if ((secondary as AtomicReference<*>).get() != null) throw ClassCastException()
        od.complete(null)
    }

    fun onDestroyActionMode2(actionMode: CompatActionMode) {
        val b = primary as ActionModeCallbackWrapper
        val qu = b.getActionModeWrapper(actionMode)
        (b.callback as ActionMode.Callback).onDestroyActionMode(qu)
        val c = secondary as CompatDelegate
        if (c.actionModePopup != null)
            c.window.getDecorView().removeCallbacks(c.showActionModePopup)

        if (c.actionModeView != null) {
            // Any running fade is cancelled so the new fade-out doesn't compete with it.
            val y = c.fadeAnimation
            if (y != null)
                y.cancel()
            val rc = ViewCompatHelper.animate(c.actionModeView)
            rc.alpha(0f)
            c.fadeAnimation = rc
            rc.setListener(AnimationEndListener(this, 2))
        }

        // This is cleared before insets and the back callback are updated, so both see no action
        // mode.
        c.actionMode = null
        val group = c.subDecor
        val viewTags: WeakHashMap<*, *> = ViewCompatHelper.viewTags
        InsetsCompat.requestApplyInsets(group)
        c.updateBackCallbackState()
        return
    }

    fun onPrepareActionMode2(actionMode: CompatActionMode, menuBuilder: MenuBuilderCompat): Boolean {
        val group = (secondary as CompatDelegate).subDecor
        val viewTags: WeakHashMap<*, *> = ViewCompatHelper.viewTags
        InsetsCompat.requestApplyInsets(group)
        val b = primary as ActionModeCallbackWrapper
        val qu = b.getActionModeWrapper(actionMode)
        val d1 = b.menus as MenuCache
        // Menu wrappers are cached per builder, so repeated prepares reuse one wrapper.
        var menu: Menu? = d1.get(menuBuilder) as Menu?
        if (menu == null) {
            menu = MenuWrapper(b.context as Context, menuBuilder)
            d1.put(menuBuilder, menu)
        }
        return (b.callback as ActionMode.Callback).onPrepareActionMode(qu, menu)
    }

    override fun toString(): String {
        val str = if (kind == 28) "Request{url=" + (primary as Url) + "}" else super.toString()
        return str
    }

    override fun onError(throwable: Throwable) {
        return (secondary as ResultObserver).onError(throwable)
    }

    override fun onSuccess(value: Any?) {
        return (secondary as ResultObserver).onSuccess(value)
    }

    // Layer drawables are rebuilt layer by layer, keeping ids, gravity, size and insets. Bitmap
    // drawables become rounded shapes. Any other drawable is returned as is.
    fun toRoundedDrawable(drawable: Drawable, z: Boolean): Drawable {
        if (drawable is WrappingDrawable)
            drawable as WrappingDrawableImpl

        else {
            if (drawable is LayerDrawable) {
                val layerDrawable = drawable as LayerDrawable
                val numberOfLayers = layerDrawable.getNumberOfLayers()
                val array = arrayOfNulls<Drawable>(numberOfLayers)
                for (i in 0 until numberOfLayers) {
                    val id = layerDrawable.getId(i)
                    // Only the layers with these two ids are clipped.
                    array[i] = toRoundedDrawable(
                            layerDrawable.getDrawable(i),
                            id == 16908301 || id == 16908303)
                }
                val layerDrawable2 = LayerDrawable(array)
                for (i2 in 0 until numberOfLayers) {
                    layerDrawable2.setId(i2, layerDrawable.getId(i2))
                    layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2))
                    layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2))
                    layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2))
                    layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2))
                    layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2))
                    layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2))
                    layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2))
                    layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2))
                    layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2))
                }
                return layerDrawable2
            }
            if (drawable is BitmapDrawable) {
                val bitmapDrawable = drawable as BitmapDrawable
                val bitmap = bitmapDrawable.getBitmap()
                if (secondary == null) {
                    // Only the first bitmap seen is kept.
                    secondary = bitmap
                }
                // Eight values are one x/y radius pair for each of the four corners.
                val shapeDrawable = ShapeDrawable(RoundRectShape(floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f), null, null))
                // The bitmap repeats horizontally and its edge pixels stretch vertically.
                val bitmapShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                shapeDrawable.getPaint().setShader(bitmapShader)
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter())
                return if (z) ClipDrawable(shapeDrawable, 3, 1) else shapeDrawable
            }
        }
        return drawable
    }

    companion object {
        @JvmField
        val progressAttrs = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)

        /**
         * A leaf appends its hash text. The range is closed once the text passes the threshold,
         * unless the current path ends in the priority key. Empty nodes and unexpected node types
         * throw.
         */
        @JvmStatic
        fun updateHash(node: HashNode, hasher: HashBuilder) {
            if (node.isLeafNode()) {
                val leaf = node as LeafNode
                hasher.ensureRange()
                hasher.lastLeafPath = hasher.currentPath
                (hasher.hashValueBuilder as java.lang.StringBuilder).append(leaf.getHashRepresentation(HashVersion.V2))
                hasher.needsComma = true
                val limits = hasher.splitStrategy as SplitStrategy
                limits.javaClass
                if ((hasher.hashValueBuilder as java.lang.StringBuilder).length > limits.threshold && (hasher.toPath(hasher.currentPath).isEmpty() || !hasher.toPath(hasher.currentPath).getBack().equals(ChildKey.priorityKey))) {
                    hasher.endRange()
                }
            } else if (node.isEmpty()) {
                throw java.lang.IllegalArgumentException("Can't calculate hash on empty node!")
            } else if (node is ChildrenNode) {
                node.forEachChild(HashingVisitor(hasher), true)
            } else {
                throw java.lang.IllegalStateException("Expected children node, but got: $node")
            }
        }

        @JvmField
        val firstInstance = MarkedEntry()

        @JvmField
        val secondInstance = InitialEntry()
    }
}
