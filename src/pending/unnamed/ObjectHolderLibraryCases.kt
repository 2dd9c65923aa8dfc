package unnamed
// Library-only cases cut out of ObjectHolder (Firebase Database view cache, ExoPlayer ID3 and buffers, Facebook ad frame, fragment results, nested scroll, Crashlytics): no code in the build
// creates these kinds. Kept out of the build, as they stood in the first commit.

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager

import com.facebook.ads.internal.api.AdComponentFrameLayout
import com.facebook.ads.internal.api.AdComponentViewParentApi
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.EOFException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

    val serverNode = (serverCache.indexedNode as IndexedSnapshot).node
    val map = HashMap<ChildKey, MergeWrite>()
    @Suppress("UNCHECKED_CAST")
    for (entry in zl1.tree.children as Iterable<Map.Entry<*, *>>) {
      map[entry.key as ChildKey] = MergeWrite(entry.value as WriteTreeNode)
    }

    // Primero los hijos que ya existen en el caché del servidor.
    for (entry in map.entries) {
      val key = entry.key
      if (serverNode.hasChild(key)) {
        val oldChild = serverNode.immediateChild(key)
        val newChild = entry.value.applyTo(oldChild)
        nj1 = applyChildUpdate(nj1, NodePath(key), newChild, sj, n, z, ci)
      }
    }

    // Luego los hijos nuevos, salvo los incompletos sin valor propio.
    for (entry in map.entries) {
      val key = entry.key
      val value = entry.value
      // A new child that the cache does not fully hold is skipped unless the merge sets a value
      // directly on it.
      val skip = !serverCache.isCompleteForChild(key) && value.tree.value == null
      if (!serverNode.hasChild(key) && !skip) {
        val oldChild = serverNode.immediateChild(key)
        val newChild = entry.value.applyTo(oldChild)
        nj1 = applyChildUpdate(nj1, NodePath(key), newChild, sj, n, z, ci)
      }
    }
    return nj1

  /**
   * The constructor takes the four sources first, then both repositories, then the adapter. This
   * order differs from the order the fields are read.
   */
  override fun create(): Any {
    val unusedDefault = AssembledService.DEFAULT
    val m = this.target as DependencySet
    val firstSource = m.firstSource as SourceProvider
    val firstRepository = m.firstRepository as RepositoryProvider
    val secondRepository = m.secondRepository as RepositoryProvider
    val secondSource = m.secondSource as SourceProvider
    val thirdSource = m.thirdSource as SourceProvider
    val fourthSource = m.fourthSource as SourceProvider
    val adapter = m.adapter as SourceAdapter

    return AssembledService(
      firstSource,
      secondSource,
      thirdSource,
      fourthSource,
      firstRepository,
      secondRepository,
      adapter,
    )
  }

  override fun bringChildToFront(view: View) {
    AdComponentFrameLayout.`access$501`(this.target as AdComponentFrameLayout, view)
  }

  override fun startFling(f: Float): Boolean {
    val p0 = f
    val flingVelocityY = f
    val velocityY = 0.0f
    // Zero velocity leaves any running fling alone and returns false. Otherwise the running fling
    // is stopped before the new one starts.
    if (p0 == velocityY) {
      return false
    }
    this.stopFling()

    val nestedScrollView = this.target as NestedScrollView
    // The velocity is truncated toward zero, so 1234.9 becomes 1234.
    val velocity = flingVelocityY.toInt()
    nestedScrollView.fling(velocity)

    return true
  }

  override suspend fun collect(bf: ItemCollector<Any?>) {
    val items = this.target as Iterable<*>

    val iterator = items.iterator()

    while (iterator.hasNext()) {
      val item = iterator.next()
      // Items are emitted in iteration order, and each emit may suspend.
      bf.emit(item)
    }
  }

  override fun scaledScroll(): Float {
    val nestedScrollView = this.target as NestedScrollView
    val scrollFactor = nestedScrollView.getVerticalScrollFactorCompat()
    val result = -scrollFactor
    return result.toFloat()
  }

  override fun onResult(o1: Any?) {
    val u = o1 as ActivityResultValue?

    val manager = this.target as FragmentManager
    // The most recently launched request receives the result.
    val i = manager.mLaunchedFragments.pollLast() as LaunchedFragment?
    if (i == null) {
      Log.w("FragmentManager", "No Activities were started for result for $this")
      return
    }

    val c = manager.mFragmentStore
    val who = i.who
    val o = c.findFragmentByWho(who)
    if (o == null) {
      Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
      return
    }

    // Once a pending request and its fragment are found, the result must not be null.
    val resultCode = u!!.resultCode
    o.onActivityResult(i.requestCode, resultCode, u.data)


  override fun stopFling() {
    val f = this.target as NestedScrollView
    f.mScroller.abortAnimation()
  }

  /**
   * Aplica un nuevo valor en la ruta indicada sobre el caché del servidor, usando el
   * filtro indexado cuando z es false, y luego recalcula el caché de eventos.
   *
   * @param nj estado actual de los cachés.
   * @param rb ruta del cambio.
   * @param n nodo nuevo para la ruta.
   * @param sj vista de escrituras usada para completar datos.
   * @param n1 caché completo opcional pasado a la fuente de hijos.
   * @param z si es true se usa el filtro tal cual; si no, su versión indexada.
   * @param ci acumulador de cambios.
   * @return el nuevo estado de los cachés.
   */
  fun applyChildUpdate(
    nj: ViewCacheState,
    rb: NodePath,
    n: SnapshotNode?,
    sj: WriteView,
    n1: SnapshotNode?,
    z: Boolean,
    ci: ChangeAccumulator?,
  ): ViewCacheState {
    val cacheSize = nj.serverCache as CacheNode
    val filter = this.target as NodeFilter
    val activeFilter = if (!z) filter.indexedFilter() else filter
    val isEmpty = rb.isEmpty()
    val cache = cacheSize.indexedNode as IndexedSnapshot
    val isFullyCached = true
    val updated: IndexedSnapshot
    if (isEmpty) {
      val index = activeFilter.index()
      updated = activeFilter.updateFullNode(cache, IndexedSnapshot(n, index), null)
    } else if (activeFilter.filtersNodes() && !cacheSize.filtered) {
      Assertions.hardAssert("An empty path should have been caught in the other branch", !rb.isEmpty())
      val childKey = rb.front()
      val childPath = rb.popFront()
      updated = activeFilter.updateFullNode(
        cache,
        cache.updateChild(childKey, cache.node.immediateChild(childKey).updateChildAt(childPath, n)),
        null,
      )
    } else {
      val childKey = rb.front()
      if (!cacheSize.isCompleteForPath(rb) && rb.size() > 1) {
        // A deep path that the cache does not fully cover is ignored, and the state is returned
        // unchanged.
        return nj
      }
      val childPath = rb.popFront()
      val newChild = cache.node.immediateChild(childKey).updateChildAt(childPath, n)
      if (childKey == ChildKey.PRIORITY) {
        updated = activeFilter.updatePriority(cache, newChild)
      } else {
        val noChildSource = ObjectHolder.NO_CHILD_SOURCE
        updated = activeFilter.updateChild(
          cacheSize.indexedNode as IndexedSnapshot,
          childKey,
          newChild,
          childPath,
          noChildSource,
          null,
        )
      }
    }

    // An update at the root marks the cache complete. An update below the root keeps the previous
    // flag.
    val fullyInitialized = if (!cacheSize.fullyInitialized && !rb.isEmpty()) false else isFullyCached
    val filtersNodes = activeFilter.filtersNodes()
    val newServerCache = CacheNode(updated, fullyInitialized, filtersNodes)
    val eventCache = nj.eventCache as CacheNode
    val newState = ViewCacheState(eventCache, newServerCache, false)
    // The event cache is kept as it was here and is then recomputed from the new server cache.
    return applyOperation(newState, rb, sj, SourceAdapter(sj, newState, n1, 23), ci)
  }

  /**
   * Applies a local overwrite at rb to the event cache. The server cache is left untouched.
   */
  fun applyChildOverwrite(
    nj: ViewCacheState,
    rb: NodePath,
    n: SnapshotNode?,
    sj: WriteView,
    n1: SnapshotNode?,
    ci: ChangeAccumulator?,
  ): ViewCacheState {
    val nj1 = nj
    var n2 = n
    val eventCache = nj.eventCache as CacheNode
    val childSource = SourceAdapter(sj, nj, n1, 23)
    val isEmpty = rb.isEmpty()
    val filter = this.target as NodeFilter
    val currentEventCache = nj.eventCache as CacheNode
    val cache = currentEventCache.indexedNode as IndexedSnapshot
    if (isEmpty) {
      val index = filter.index()
      // A root overwrite replaces the whole event cache and marks it fully initialized.
      return nj.withEventCache(filter.updateFullNode(cache, IndexedSnapshot(n, index), ci), true, filter.filtersNodes())
    }

    val childKey = rb.front()
    val priorityKey = ChildKey.PRIORITY
    val isPriority = childKey == priorityKey
    val fullyInitialized = eventCache.fullyInitialized
    if (isPriority) {
      return nj.withEventCache(filter.updatePriority(cache, n), fullyInitialized, eventCache.filtered)
    }

    val childPath = rb.popFront()
    val oldChild = (eventCache.indexedNode as IndexedSnapshot).node.immediateChild(childKey)
    // For a deeper path, the base child is the cached one when complete. Otherwise it is completed
    // from the server cache, or from n1 treated as complete data when n1 is given.
    if (!childPath.isEmpty()) {
      if (currentEventCache.isCompleteForChild(childKey)) {
        n2 = cache.node.immediateChild(childKey)
      } else {
        val serverCache: CacheNode
        if (n1 != null) {
          val index = PriorityIndex.INSTANCE
          val snapshot = IndexedSnapshot(n1, index)
          serverCache = CacheNode(snapshot, true, false)
        } else {
          serverCache = nj.serverCache as CacheNode
        }
        n2 = sj.completeChild(childKey, serverCache)
      }

      if (n2 != null) {
        // A priority write under a parent that is empty is not applied, so a priority alone never
        // creates a node.
        if (childPath.back() != priorityKey || !n2.childAtPath(childPath.parent()).isEmpty()) {
          n2 = n2.updateChildAt(childPath, n)
        }
      } else {
        n2 = EmptyNode.INSTANCE
      }
    }

    // When the child is unchanged, the original state is returned and no events are recorded.
    return if (oldChild != n2) {
      nj.withEventCache(
        filter.updateChild(eventCache.indexedNode as IndexedSnapshot, childKey, n2, childPath, childSource, ci),
        fullyInitialized,
        filter.filtersNodes(),
      )
    } else {
      nj1
    }
  }

  override fun onPositionReceived(i: RankingPosition) {
    val mode = RankingScreen.mode
    Log.i("jL", "puestoRecibido registro nuevo: $i")

    val wrapper = (this.target as ListenerHolder).wrapper as ListenerWrapper

    (wrapper.listener as RankingListener).onPositionReceived(i)
  }

  override fun onLoaded(t: Any?) {
    val trivia = t as Trivia?

    val activity = this.target as ActividadPresentacionTrivia

    activity.trivia = trivia
    if (activity.readyToShow) {
      activity.presentTrivia()
    }
  }

  /**
   * Rebuilds the event cache at rb from the server cache after a server change, unless a local
   * write covers rb.
   */
  fun applyOperation(
    nj: ViewCacheState,
    rb: NodePath,
    sj: WriteView,
    o1: ChildSource,
    ci: ChangeAccumulator?,
  ): ViewCacheState {
    val cacheSize = nj.eventCache as CacheNode
    // A local write that shadows rb hides the server change, so the state is returned unchanged.
    if (sj.shadowingWrite(rb) != null) {
      return nj
    }

    val isEmpty = rb.isEmpty()
    val filter = this.target as NodeFilter
    val serverCache = nj.serverCache as CacheNode
    val z = false
    var updated: IndexedSnapshot
    if (isEmpty) {
      Assertions.hardAssert("If change path is empty, we must have complete server data", serverCache.fullyInitialized)
      val node: SnapshotNode?
      if (serverCache.filtered) {
        val serverSnap = nj.completeServerSnap()
        node = sj.completeEventChildren(if (serverSnap !is ChildrenNode) EmptyNode.INSTANCE else serverSnap)
      } else {
        val serverSnap = nj.completeServerSnap()
        val list = Collections.EMPTY_LIST
        val basePath = sj.basePath as NodePath
        node = (sj.store as WriteStore).completeEventCache(basePath, serverSnap, list, false)
      }

      val index = filter.index()
      val snapshot = IndexedSnapshot(node, index)
      updated = filter.updateFullNode(cacheSize.indexedNode as IndexedSnapshot, snapshot, ci)
    } else {
      val childKey = rb.front()
      val isPriority = childKey == ChildKey.PRIORITY
      updated = cacheSize.indexedNode as IndexedSnapshot
      val serverSnapshot = serverCache.indexedNode as IndexedSnapshot
      if (isPriority) {
        // A priority change must be a single-segment path.
        Assertions.hardAssert("Can't have a priority with additional path components", rb.size() == 1)
        val node = sj.eventCacheAfterServerOverwrite(rb, updated.node, serverSnapshot.node)
        if (node != null) {
          updated = filter.updatePriority(updated, node)
        }
      } else {
        val childPath = rb.popFront()
        val node: SnapshotNode?
        if (cacheSize.isCompleteForChild(childKey)) {
          val serverNode = serverSnapshot.node
          val overwritten = sj.eventCacheAfterServerOverwrite(rb, updated.node, serverNode)
          val eventNode = updated.node
          node = if (overwritten != null) {
            eventNode.immediateChild(childKey).updateChildAt(childPath, overwritten)
          } else {
            eventNode.immediateChild(childKey)
          }
        } else {
          node = sj.completeChild(childKey, serverCache)
        }

        // A null node means no complete data exists for the child, so the event cache is kept.
        if (node != null) {
          updated = filter.updateChild(cacheSize.indexedNode as IndexedSnapshot, childKey, node, childPath, o1, ci)
        }
      }
    }

    // The event cache becomes fully initialized on a root change, or stays initialized if it
    // already was.
    return nj.withEventCache(updated, if (cacheSize.fullyInitialized || rb.isEmpty()) true else z, filter.filtersNodes())
  }

  fun getUnmodifiableSet(): Set<Any?> {
    val set = this.target as HashSet<*>

    // The returned view is read-only but shows later changes to the set. Only the wrapping is done
    // under the lock.
    synchronized(set) {
      @Suppress("UNCHECKED_CAST")
      return Collections.unmodifiableSet(this.target as HashSet<Any?>)
    }
  }

  override fun onAnimationEnd() {
    val activity = this.target as ActividadRuedaBooster

    val icon = activity.boosterIcon
    if (icon != null) {
      icon.setImageResource(activity.booster.getResIcono())
    }

    val description = activity.boosterDescription
    if (description != null) {
      description.text = activity.booster.getDescripcion()
    }

    // Handler() binds to the calling thread's looper. The follow-up runs 400 ms later.
    Handler().postDelayed(DispatchRunnable(activity, 3), 400L)
  }

  override fun onFinished() {
    val holder = this.target as ListenerHolder

    val wrapper = holder.wrapper as ListenerWrapper

    (wrapper.listener as RankingListener).onFinished()
  }

  override fun onAttachedToWindow() {
    AdComponentFrameLayout.`access$201`(this.target as AdComponentFrameLayout)
  }

  /**
   * Cancel, failure and success all count down the same latch, so a waiter is released however the
   * task ends.
   */
  override fun onCanceled() {
    (this.target as CountDownLatch).countDown()
  }

  override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
    return (this.target as LayoutInflater.Factory).onCreateView(name, context, attrs)
  }

  override fun onDetachedFromWindow() {
    AdComponentFrameLayout.`access$301`(this.target as AdComponentFrameLayout)
  }

  override fun onFailure(e: Exception) {
    (this.target as CountDownLatch).countDown()
  }

  override fun onMeasure(i: Int, i1: Int) {
    AdComponentFrameLayout.`access$101`(this.target as AdComponentFrameLayout, i, i1)
  }

  override fun onSuccess(o: Any?) {
    (this.target as CountDownLatch).countDown()
  }

  override fun onVisibilityChanged(view: View, i: Int) {
    AdComponentFrameLayout.`access$701`(this.target as AdComponentFrameLayout, view, i)
  }

  override fun onWindowFocusChanged(z: Boolean) {
    AdComponentFrameLayout.`access$601`(this.target as AdComponentFrameLayout, z)
  }

  /**
   * The stream can be taken only once. After that, target is null, later calls return null, and
   * the caller owns the stream.
   */
  fun takeStream(): InputStream? {
    val stream = this.target as InputStream?
    this.target = null
    return stream
  }

  fun obtainBuffer(): ReusableBuffer {
    @Suppress("UNCHECKED_CAST")
    val queue = this.target as ArrayDeque<Any?>
    val buffer: ReusableBuffer?

    synchronized(queue) {
      // The queue is shared, so polling is done under its lock. An empty pool gives a new buffer.
      buffer = queue.poll() as ReusableBuffer?
    }

    if (buffer == null) {
      return ReusableBuffer()
    }
    return buffer
  }

  fun recycleBuffer(buffer: ReusableBuffer) {
    @Suppress("UNCHECKED_CAST")
    val queue = this.target as ArrayDeque<Any?>
    synchronized(queue) {
      // At most 10 buffers are pooled. Extra buffers are dropped.
      if (queue.size < 10) {
        queue.offer(buffer)
      }
    }
  }

  /**
   * Reads consecutive ID3 tags at the current peek position. Only the first tag is decoded and the
   * rest are skipped. Returns null when no tag is found.
   */
  fun readId3Tag(ct: PeekableInput, un: FramePredicate?): Id3Metadata? {
    val seq = this.target as ParsableBytes
    var id3: Id3Metadata? = null
    var len = 0

    while (true) {
      try {
        ct.peekFully(seq.data, 0, 10, false)
      } catch (e: EOFException) {
        // End of input while peeking a 10-byte header ends the scan without error.
        break
      }

      seq.setPosition(0)
      // 4801587 son los tres bytes "ID3" de la cabecera.
      if (seq.readUnsignedInt24() != 4801587) {
        break
      }

      // Skips the two version bytes and the flags byte.
      seq.skipBytes(3)
      // Each size byte carries 7 bits. For example, bytes 00 00 02 01 give 2 × 128 + 1 = 257.
      val bodySize = seq.readSynchSafeInt()
      val seekPosition = bodySize + 10
      if (id3 == null) {
        val tagBytes = ByteArray(seekPosition)
        System.arraycopy(seq.data, 0, tagBytes, 0, 10)
        ct.peekFully(tagBytes, 10, bodySize, false)
        id3 = Id3Parser(un).decode(seekPosition, tagBytes)
      } else {
        ct.advancePeek(bodySize, false)
      }

      len += seekPosition
    }

    // The peek position ends just past all tags. For example, bodies of 100 and 50 bytes leave it
    // at 170.
    ct.peekPosition = 0
    ct.advancePeek(len, false)

    return id3
  }

  override fun setLayoutParams(params: ViewGroup.LayoutParams) {
    AdComponentFrameLayout.`access$001`(this.target as AdComponentFrameLayout, params)
  }

  override fun setMeasuredDimension(i: Int, i1: Int) {
    AdComponentFrameLayout.`access$401`(this.target as AdComponentFrameLayout, i, i1)
  }

  override fun then(t: Any?): Task<Void> {
    // Null settings resolve at once with null, so the chain continues without sending reports.
    if (t == null) {
      Log.w(
        "FirebaseCrashlytics",
        "Received null app settings, cannot send reports at crash time.",
        null,
      )
      return Tasks.forResult(null)
    }

    val controller = (this.target as ReportTrigger).controller
    // The task completes only after both the pending submission and the upload finish.
    return Tasks.whenAll(
      ReportController.submitPending(controller),
      controller.reportUploader.upload(controller.executorHolder.executor as WorkerExecutor, null),
    )
  }

  fun setNotifying(z: Boolean) {
    val host = this.target as ToggleHost
    host.toggleStore.setToggle(host.toggleKey, z)
  }

  override fun build(registry: LoaderRegistry): Loader {
    return ContextLoader(this.target as Context, 0)
  }

  override fun addView(view: View) {
    AdComponentFrameLayout.`access$901`(this.target as AdComponentFrameLayout, view)
  }

  override fun addView(view: View, i: Int) {
    AdComponentFrameLayout.`access$1001`(this.target as AdComponentFrameLayout, view, i)
  }

  override fun addView(view: View, params: ViewGroup.LayoutParams) {
    AdComponentFrameLayout.`access$1101`(this.target as AdComponentFrameLayout, view, params)
  }

  override fun addView(view: View, i: Int, i1: Int) {
    AdComponentFrameLayout.`access$1201`(this.target as AdComponentFrameLayout, view, i, i1)
  }

  companion object {
    /**
     * Volatile, so a change to instance is visible across threads.
     */
    @Volatile
    @JvmField
    var instance: ObjectHolder? = null

    @JvmField
    val NO_CHILD_SOURCE = NoChildSource()
  }
