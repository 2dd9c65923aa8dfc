/*
 * Adds a connected-network requirement to a constraints builder, mutating and returning the same
 * builder so calls can chain.
 */
package com.zenvovel.ads.work.extensions;

import unnamed.Checks;
import unnamed.ConstraintsBuilder;
import unnamed.NetworkRequirement;

public final class ConstraintsKt {

    public static final ConstraintsBuilder withConnectedNetwork(ConstraintsBuilder builder) {
        Checks.checkNotNullParameter(builder, "<this>");
        NetworkRequirement networkType = NetworkRequirement.CONNECTED;
        Checks.checkNotNullParameter(networkType, "networkType");
        // The field is written directly, so it overwrites any network type set earlier.
        builder.requiredNetworkType = networkType;
        return builder;
    }

}
