/*
 * Resumes a coroutine continuation from a queued task, passing on either a stored result or a
 * failure. `run` installs the continuation's thread context, decides how to resume, and restores
 * the context afterwards. Subclasses supply the state, the delegate and how cancellation is
 * applied. Any throwable escaping this path is reported through `handleFatalError` instead of
 * propagating.
 */
package unnamed

import java.util.concurrent.CancellationException

abstract class ResumableTask(@JvmField var mode: Int) : QueuedTask(0L, TaskContexts.nonBlocking) {
    abstract val delegate: Continuation<Any?>
    abstract fun cancelInternal(
        state: Any?,
        cause: CancellationException?,
    )

    /**
     * By default, only a `CompletedFailure` state counts as a failure, and any other state is
     * passed on unchanged by `unwrapResult`.
     */
    open fun Any?.extractFailure(): Throwable? =
        (this as? CompletedFailure)?.cause
    open fun Any?.unwrapResult(): Any? =
        this
    abstract val state: Any?
    fun handleFatalError(exception: Throwable?, finallyException: Throwable?) {
        if (exception != null || finallyException != null) {
            if (exception != null && finallyException != null) {
                CoroutineSupport.addSuppressed(exception, finallyException)
            }
            val cause = exception ?: finallyException!!
            CoroutineSupport.handleCoroutineException(
                delegate.context,
                FatalCoroutineError(
                    "Fatal exception in coroutines machinery for $this. " + "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                    cause
                )
            )
        }
    }

    final override fun run() {
        val owner = this.taskContext
        try {
            val delegate2 = delegate as PendingContinuation
            val continuation = delegate2.continuation
            val context = continuation.context
            val oldValue = CoroutineSupport.updateThreadContext(context, delegate2.contextElement)
            // Undispatched completion tracking is only set up when `updateThreadContext` actually
            // changed thread elements.
            val threadState: UndispatchedCoroutine? = if (oldValue !== CoroutineSupport.noThreadElements) UndispatchedSupport.updateUndispatchedCompletion(continuation, context, oldValue) else null
            try {
                val context2 = continuation.context
                val state: Any? = this.state
                val cause = state.extractFailure()
                // The job is only checked in modes 1 and 2 with a non-failed state: an inactive
                // job cancels the state and resumes with its cancellation exception instead of the
                // result.
                val job = if (cause == null && ((mode == 1) || (mode == 2))) context2.get(JobKeys.key) as JobHandle? else null
                if (job != null && !job.isActive) {
                    val cancellationException = job.getCancellationException()
                    cancelInternal(state, cancellationException)
                    continuation.resumeWith(Result.failure(cancellationException))
                } else if (cause != null) {
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    continuation.resumeWith(Result.success(state.unwrapResult()))
                }
            } finally {
                // The old context is restored when there is no undispatched tracking, or when
                // `clearThreadContext` reports true.
                if (threadState == null || threadState.clearThreadContext()) {
                    CoroutineSupport.restoreThreadContext(
                        context,
                        oldValue
                    )
                }
            }
        } catch (e: Throwable) {
            // Any throwable from evaluating `owner.javaClass` is passed as the second error,
            // alongside a failure of the resume path, or alone on success.
            val result = runCatching { owner.javaClass }
            handleFatalError(e, result.exceptionOrNull())
            return
        }
        val result = runCatching { owner.javaClass }
        handleFatalError(null, result.exceptionOrNull())
    }
}
