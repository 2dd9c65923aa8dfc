/*
 * Saved state of a suspended DataSource.fetch call. When resumed, it records the incoming value in
 * result and re-enters fetch with itself, so fetch can continue from label.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationImpl {
    public DataSource source;
    public DataItem item;
    public Object result;
    public int label;
    public final DataSource owner;

    public CoroutineContinuation(DataSource data, ContinuationImpl continuationVar) {
        super(continuationVar);
        this.owner = data;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return DataSource.fetch(this.owner, this);
    }
}
