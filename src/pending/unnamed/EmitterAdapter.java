/*
 * Flow collector that stores an emitted value in the holder and then throws FlowAbortedException
 * carrying itself, so collection stops after one value; both variants act the same.
 */
package unnamed;

public final class EmitterAdapter implements FlowEmitter {
    public final int variant;
    public final ConsentFormHolder $this_unsafeFlow;

    public EmitterAdapter(ConsentFormHolder consentFormHolder, int variant) {
        this.variant = variant;
        this.$this_unsafeFlow = consentFormHolder;
    }

    @Override
    public final Object emit(Object value, ContinuationHandle continuation) {
        switch (this.variant) {
            case 0:
                this.$this_unsafeFlow.value = value;
                throw new FlowAbortedException(this);
            default:
                this.$this_unsafeFlow.value = value;
                throw new FlowAbortedException(this);
        }
    }
}
