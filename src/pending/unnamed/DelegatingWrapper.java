/*
 * Base for channel handles that forward every operation to the handle returned by getDelegate,
 * which subclasses supply. getDelegate is called again on each operation, so the target can change
 * between calls. shutdown, setAddresses and toString stay overridable; the other forwarding
 * methods are final.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingWrapper extends ChannelHandle {
    public abstract ChannelHandle getDelegate();

    @Override // unnamed.ChannelHandle
    public void shutdown() {
        getDelegate().shutdown();
    }

    @Override // unnamed.ChannelHandle
    public void setAddresses(List list) {
        getDelegate().setAddresses(list);
    }

    @Override // unnamed.ChannelHandle
    public final List getAddresses() {
        return getDelegate().getAddresses();
    }

    @Override // unnamed.ChannelHandle
    public final ChannelAttributes getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override // unnamed.ChannelHandle
    public final Object getInternalHandle() {
        return getDelegate().getInternalHandle();
    }

    @Override
    public String toString() {
        // The text shows only the delegate, under the key delegate, and none of this wrapper's own
        // state.
        ToStringBuilder builder = StringHelpers.builderFor(this);
        builder.add(getDelegate(), "delegate");
        return builder.toString();
    }

    @Override // unnamed.ChannelHandle
    public final void connect() {
        getDelegate().connect();
    }
}
