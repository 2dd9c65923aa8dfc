/*
 * Start modes for a coroutine block. invoke runs the block with receiver r and reports to
 * completion according to the mode, while LAZY returns without starting it.
 */
package unnamed;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    private static final EnumEntryList $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public final <R, T> void invoke(CoroutineScope2 block, R r, Continuation<? super T> completion) {
        switch (ordinal()) {
            case 0:
                CoroutineStarts.startCancellable(block, r, completion);
                return;
            case 2:
                Checks.checkNotNull(block, "<this>");
                Checks.checkNotNull(completion, "completion");
                // ATOMIC builds the continuation without interception, then wraps it with the
                // context's interceptor and resumes it with the unit value.
                CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(block, r, completion)).resumeWith(UnitValue.INSTANCE);
                return;
            case 3:
                Checks.checkNotNull(completion, "completion");
                Object result;
                try {
                    // UNDISPATCHED runs the block on the calling thread with the completion's
                    // thread context installed. The finally block restores that context even if
                    // the block throws.
                    CoroutineContext context = completion.getContext();
                    Object oldState = CoroutineIntrinsics.updateThreadContext(context, null);
                    try {
                        result = !(block instanceof ContinuationBase)
                                ? CoroutineIntrinsics.invokeUnintercepted(block, r, completion)
                                : block.invoke(r, completion);
                    } finally {
                        CoroutineIntrinsics.restoreThreadContext(context, oldState);
                    }
                } catch (Throwable th) {
                    completion.resumeWith(ResultKt.createFailure(th));
                    return;
                }
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    completion.resumeWith(result);
                    return;
                }
                return;
            case 1:
                return;
            default:
                throw new UnmatchedBranchException();
        }
    }

    public final boolean isLazy() {
        return this == LAZY;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
