package unnamed
// Library-only roles cut out of TaggedHolder (WorkManager dependency queries, Firebase components,
// Crashlytics stack-trace trimming and marker files, Firebase Database hashing, Kotlin
// serialization cache, coroutine flows, emoji2 spans, appcompat action modes and rounded progress
// drawables, OkHttp request specs, TCF consent reader): no code in the build creates these kinds,
// and they call renamed internals of those libraries that are not in the tree. Kept out of the
// build as they stood in the first commit; the game roles (the rematch and its failure, the
// player's ranking place) are in the build.
// --- first commit lines 1-55 of TaggedHolder.kt (the rest of that file is in the build) ---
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
// --- first commit lines 61-64 of TaggedHolder.kt (the rest of that file is in the build) ---
    constructor(b: WorkDatabase_Impl) : this(0, DependencyInserter(b, 0), b)

    // Kind 8 leaves both slots null. Kinds 11, 19 and 25 get fresh containers. Any other kind gets
    // an entry list and tracker.
// --- first commit lines 78-83 of TaggedHolder.kt (the rest of that file is in the build) ---
            else -> {
                primary = EntryList()
                secondary = EntryTracker()
                // This must come after both slots are assigned, because dispatchEvent casts both.
                dispatchEvent(secondInstance)
            }
// --- first commit lines 87-87 of TaggedHolder.kt (the rest of that file is in the build) ---
    constructor(b: Array<StackTraceTrimmer>) : this(23, MiddleOutTrimmer(0), b)
// --- first commit lines 97-143 of TaggedHolder.kt (the rest of that file is in the build) ---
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
// --- first commit lines 160-167 of TaggedHolder.kt (the rest of that file is in the build) ---
    override fun isEnabled(): Boolean = true

    override suspend fun collect(collector: ValueCollector) {
        val exception = FlowErrors.catchImpl(primary as DataFlow, collector)
        if (exception != null) {
            (secondary as suspend (ValueCollector, Throwable) -> Unit).invoke(collector, exception)
        }
    }
// --- first commit lines 174-195 of TaggedHolder.kt (the rest of that file is in the build) ---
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
// --- first commit lines 211-224 of TaggedHolder.kt (the rest of that file is in the build) ---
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
// --- first commit lines 234-265 of TaggedHolder.kt (the rest of that file is in the build) ---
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
// --- first commit lines 328-349 of TaggedHolder.kt (the rest of that file is in the build) ---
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
// --- first commit lines 361-535 of TaggedHolder.kt (the rest of that file is in the build) ---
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
// --- first commit lines 537-573 of TaggedHolder.kt (the rest of that file is in the build) ---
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
