/*
 * Holds the state of a suspended iterateAll call and re-enters that call when it is resumed.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Iterator iterator;
    public Serializable savedState;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label while keeping its lower bits, after the resumed value has
        // been stored.
        label |= Integer.MIN_VALUE;
        return SuspendHelpers.iterateAll(null, null, this);
    }
}
