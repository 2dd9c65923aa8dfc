/*
 * Describes the current network through the ConnectivityManager API: the active Network, then its
 * NetworkCapabilities, each obtained through a Lazy holder set up in the constructor.
 * createActiveNetwork needs the connectivity manager, and createCapabilities needs both the
 * manager and the active network, so a missing link anywhere yields null rather than an exception.
 * isVpn and getType read transports from the capabilities, while isConnected only checks that an
 * active network exists.
 */
package com.zenvovel.ads.network.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.zenvovel.ads.network.models.NetworkType;

import unnamed.ContextSupplier;
import unnamed.Failure;
import unnamed.Lazy;
import unnamed.ResultKt;
import unnamed.StateSupplier;
import unnamed.VolleyHelper;

public final class CapabilitiesNetworkState implements NetworkState {

    private final Lazy capabilities;

    private final Lazy connectivityManager;

    private final Lazy activeNetwork;

    public CapabilitiesNetworkState(Context context) {
        capabilities = VolleyHelper.lazy(new StateSupplier(this, 0));
        connectivityManager = VolleyHelper.lazy(new ContextSupplier(context, 5));
        activeNetwork = VolleyHelper.lazy(new StateSupplier(this, 1));
    }

    private NetworkCapabilities getCapabilities() {
        return (NetworkCapabilities) capabilities.getValue();
    }

    public static Network provideActiveNetwork(CapabilitiesNetworkState state) {
        return createActiveNetwork(state);
    }

    public static ConnectivityManager provideConnectivityManager(Context context) {
        return createConnectivityManager(context);
    }

    public static NetworkCapabilities provideCapabilities(CapabilitiesNetworkState state) {
        return createCapabilities(state);
    }

    @Override
    public Boolean isVpn() {
        // Null here means unknown: no manager, no active network, or a failed lookup.
        NetworkCapabilities c = getCapabilities();
        if (c != null) {
            return c.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
        return null;
    }

    @Override
    public NetworkType getType() {
        // Checks run in a fixed order, so a network reporting both cellular and Wi-Fi transports
        // is classed as CELLULAR. Wi-Fi Aware counts as WIFI, and a VPN-only or unlisted transport
        // gives null.
        NetworkCapabilities c = getCapabilities();
        if (c != null) {
            if (c.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                return NetworkType.BLUETOOTH;
            }
            if (c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return NetworkType.CELLULAR;
            }
            if (c.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return NetworkType.ETHERNET;
            }
            if (c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                return NetworkType.WIFI;
            }
        }
        return null;
    }

    @Override
    public Boolean isConnected() {
        // Never null, unlike the other two queries: a missing manager or a failed lookup simply
        // reads as not connected.
        return getActiveNetwork() != null;
    }

    private static NetworkCapabilities createCapabilities(CapabilitiesNetworkState state) {
        Object result;
        try {
            Network network = state.getActiveNetwork();
            if (network != null) {
                ConnectivityManager manager = state.getConnectivityManager();
                if (manager != null) {
                    result = manager.getNetworkCapabilities(network);
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // Any Throwable from the lookups is captured as a failure value, which the return maps
            // to null, so callers see a lookup error the same as no network.
            result = ResultKt.createFailure(e);
        }
        return (NetworkCapabilities) (result instanceof Failure ? null : result);
    }

    private static Network createActiveNetwork(CapabilitiesNetworkState state) {
        Object result;
        try {
            ConnectivityManager manager = state.getConnectivityManager();
            if (manager != null) {
                result = manager.getActiveNetwork();
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // Same pattern as above: an exception while reading the active network becomes null.
            result = ResultKt.createFailure(e);
        }
        return (Network) (result instanceof Failure ? null : result);
    }

    private ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) connectivityManager.getValue();
    }

    private Network getActiveNetwork() {
        return (Network) activeNetwork.getValue();
    }

    private static ConnectivityManager createConnectivityManager(Context context) {
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is absent or not a ConnectivityManager, which makes every
        // dependent lookup return null.
        return systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
    }

}
