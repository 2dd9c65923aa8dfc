/*
 * Stateless singleton that builds a CapabilitiesNetworkState for each query and reduces its
 * connection state to a plain boolean.
 */
package com.zenvovel.ads.network;

import android.content.Context;

import com.zenvovel.ads.network.impl.CapabilitiesNetworkState;
import com.zenvovel.ads.network.impl.NetworkState;

public final class NetworkManager {

    public static final NetworkManager INSTANCE = new NetworkManager();

    private NetworkManager() {
    }

    public final NetworkState getNetworkStatus(Context context) {
        return new CapabilitiesNetworkState(context);
    }

    public final boolean isConnected(Context context) {
        // Each call builds a new state object rather than reusing one, and a null answer falls
        // through to true below.
        Boolean connected = getNetworkStatus(context).isConnected();
        if (connected != null) {
            return connected;
        }
        // Assume connected when the state cannot be determined
        return true;
    }

}
