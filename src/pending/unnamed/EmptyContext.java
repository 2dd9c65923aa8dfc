/*
 * Provides one shared context element that is also its own key. Lookup, removal and combining are
 * delegated to ResultKt helpers, and fold calls the operation once with the initial value and this
 * instance.
 */
package unnamed;

public final class EmptyContext implements Context2, ContextKey {
    public static final EmptyContext INSTANCE;

    static {
        EmptyContext empty_context = new EmptyContext();
        INSTANCE = empty_context;
    }

    @Override
    public final Object fold(Object initial, CoroutineScope2 operation) { return operation.invoke(initial, this); }

    @Override
    public final Context2 get(ContextKey key) { return ResultKt.getElement(this, key); }

    @Override
    public final ContextKey getKey() { return this; }

    @Override
    public final CombinedContext minusKey(ContextKey key) { return ResultKt.minusElement(this, key); }

    @Override
    public final CombinedContext plus(CombinedContext context) { return ResultKt.plusContext(this, context); }
}
