package unnamed
// More library-only members cut out of ObjectHolder, beside ObjectHolderLibraryCases.kt (which
// holds the second half of applyMerge): the class's library interfaces, the library kinds'
// constructor (ExoPlayer ID3 scratch and buffer queue, latches), the first half of the Firebase
// Database view-cache merge and an ad SDK's frame-layout hook. They need renamed internals of those
// libraries that are not in the tree, and no code in the build creates these kinds. Kept out of
// the build as they stood in the first commit.
// --- first commit lines 40-45 of ObjectHolder.kt (the rest of that file is in the build) ---
class ObjectHolder : InstanceFactory<Any>, FlingTarget, ValueCallback<Any?>,
  ErrorCallback, AdComponentViewParentApi, AnimationEndCallback,
  OnSuccessListener<Any?>, OnFailureListener,
  OnCanceledListener, SuccessContinuation<Any?, Void>, CompletionCallback,
  ItemFlow<Any?>, ActivityResultHandler<Any?>, RankingListener,
  StateObserver, LoaderFactory, ViewCreator {
// --- first commit lines 56-98 of ObjectHolder.kt (the rest of that file is in the build) ---
  // El tipo indica qué objeto se guarda como destino.
  constructor(kind: Int) {
    // Kinds 9, 10, 13 and 20 give a flag, a one-count latch, the buffer queue and the ten-byte
    // header scratch used by readId3Tag. Any other kind gives the set read by getUnmodifiableSet.
    target = when (kind) {
      9 -> AtomicBoolean(false)
      10 -> CountDownLatch(1)
      13 -> ArrayDeque<Any?>()
      20 -> ParsableBytes(10)
      else -> HashSet<Any?>()
    }
  }

  /**
   * Applies a merge at rb to the server cache one child at a time, passing each result into the
   * next step.
   */
  fun applyMerge(
    nj: ViewCacheState,
    rb: NodePath,
    zl: MergeWrite,
    sj: WriteView,
    n: SnapshotNode?,
    z: Boolean,
    ci: ChangeAccumulator?,
  ): ViewCacheState {
    var nj1 = nj
    var zl1 = zl
    val empty = ((nj.serverCache as CacheNode).indexedNode as IndexedSnapshot).node.isEmpty()
    val serverCache = nj.serverCache as CacheNode
    // An empty server cache that is not fully initialized has nothing to merge into, so the state
    // is returned unchanged.
    if (empty && !serverCache.fullyInitialized) {
      return nj
    }

    Assertions.hardAssert("Can't have a merge that is an overwrite", zl.tree.value == null)
    if (!rb.isEmpty()) {
      // The merge is re-rooted at rb, so the map below is keyed by the first segment of each
      // merged path.
      zl1 = MergeWrite.EMPTY.addAt(rb, zl)
    }

// --- first commit lines 132-134 of ObjectHolder.kt (the rest of that file is in the build) ---
  override fun addView(view: View, i: Int, params: ViewGroup.LayoutParams) {
    AdComponentFrameLayout.`access$801`(this.target as AdComponentFrameLayout, view, i, params)
  }
