/*
 * Wraps another item sequence with a flag and a transformer callback. Each call to iterator builds
 * a fresh ConstrainedSequenceIterator over this object, and that iterator reads the three public
 * fields.
 */
package unnamed;

import java.util.Iterator;

public final class ConstrainedSequence implements ItemSequence {
    public final ItemSequence sequence;
    public final boolean constrainOnce;
    public final Callback2 transformer;

    public ConstrainedSequence(ItemSequence sequence, boolean constrainOnce, Callback2 transformer) {
        // Only sequence goes through the parameter check; the flag and transformer are stored as
        // given.
        Checks.checkParameter(sequence, "sequence");
        this.sequence = sequence;
        this.constrainOnce = constrainOnce;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new ConstrainedSequenceIterator(this);
    }
}
