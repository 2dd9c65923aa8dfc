/*
 * Adapts a PairCallbackTarget to PairCallback by passing the stored payload ahead of the source
 * and call payload on every accept.
 */
package unnamed;

public final class ForwardingCallback implements PairCallback {
    public final Object payload;
    public final PairCallbackTarget target;

    public ForwardingCallback(PairCallbackTarget handler, Object obj) {
        this.target = handler;
        this.payload = obj;
    }

    @Override
    public final void accept(CallSource source, CallPayload callPayload) {
        PairCallbackTarget handler = this.target;
        Object obj = this.payload;
        handler.handle(obj, source, callPayload);
    }
}
