/*
 * Immutable value holding a resolved address list, required attributes and an optional service
 * config. The list is copied and wrapped as unmodifiable, and equals, hashCode and toString all
 * cover the same three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses {
    public final List addresses;

    public final ResolvedServiceConfig serviceConfig;
    public final AddressAttributes attributes;

    public ResolvedAddresses(List list, AddressAttributes attributes, ResolvedServiceConfig serviceConfig) {
        // Copying first means later changes to the caller's list do not show here; a null list
        // throws from the ArrayList constructor.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        // attributes must not be null, while serviceConfig is stored without a check.
        Defaults.checkNotNull(attributes, "attributes");
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }

    @Override
    public final boolean equals(Object obj) {

        if (!(obj instanceof ResolvedAddresses)) {
            return false;
        }
        ResolvedAddresses pi = (ResolvedAddresses) obj;
        return ObjectUtils.equal(this.addresses, pi.addresses) && ObjectUtils.equal(this.attributes, pi.attributes) && ObjectUtils.equal(this.serviceConfig, pi.serviceConfig);
    }

    @Override
    public final int hashCode() {

        // The hash uses the same three fields as equals, so equal instances hash alike; the list's
        // hash depends on its elements.
        return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.serviceConfig});
    }

    @Override
    public final String toString() {

        ToStringHelper helper = ToStringHelpers.toStringHelper(this);
        helper.add(this.addresses, "addresses");
        helper.add(this.attributes, "attributes");
        helper.add(this.serviceConfig, "serviceConfig");
        return helper.toString();
    }
}
