/*
 * Cancels a child continuation with a cause taken from the parent job when invoked. For a reusable
 * child whose dispatched continuation is claimed, the cause is stored in that state instead, with
 * no cancel; non-reusable children are detached afterwards.
 */
package unnamed

class CancelHandler(@JvmField val child: CancellableContinuationImpl<*>) : JobNode() {

    override fun invoke(cause: Throwable?) {
        val parent = job
        val child = this.child
        val parentCause = child.getContinuationCancellationCause(parent)
        if (child.isReusable()) {
            val dispatched = child.delegate as DispatchedContinuation<*>
            // A claimed reusable continuation keeps the cause for later instead of being cancelled now
            postpone@ while (true) {
                val updater = DispatchedContinuation.h
                val state = updater.get(dispatched)
                val claimed = REUSABLE_CLAIMED
                // A failed swap while the state is still claimed retries; once it changes, the
                // outer loop reads it again.
                if (state == claimed) {
                    do {
                        if (updater.compareAndSet(dispatched, claimed, parentCause)) {
                            return
                        }
                    } while (updater.get(dispatched) === claimed)
                    continue
                }
                if (state is Throwable) {
                    return
                }
                // Any other state is reset to null before falling through to the cancel below.
                do {
                    if (updater.compareAndSet(dispatched, state, null)) {
                        break@postpone
                    }
                } while (updater.get(dispatched) === state)
            }
        }
        child.cancel(parentCause)
        if (!child.isReusable()) {
            child.detachChildIfNonResuable()
        }
    }
}
