/*
 * Delivers a stored event to a holder's listener: kind 0 calls onChange, 1 calls onUpdate, and any
 * other value calls onStatus. The payload is cast to the matching event type, so a mismatched
 * payload throws ClassCastException.
 */
package unnamed;

public final class SwitchDispatcher implements ListenerEvent {
    public final Object payload;
    public final int kind;

    public SwitchDispatcher(Object obj, int mask) {
        this.kind = mask;
        this.payload = obj;
    }

    @Override
    public final void accept(ListenerHolder holder) {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                holder.listener.onChange((ChangeEvent) obj);
                return;
            case 1:
                holder.listener.onUpdate((UpdateEvent) obj);
                return;
            default:
                holder.listener.onStatus((StatusEvent) obj);
                return;
        }
    }
}
