/*
 * Describes the current network through the older NetworkInfo API: the active NetworkInfo, fetched
 * from the ConnectivityManager through Lazy holders, answers the VPN, type and connection queries.
 * createNetworkInfo turns a missing manager or any thrown exception into null, and each query then
 * returns null to mean unknown. Unlike CapabilitiesNetworkState, isConnected here can return null.
 */
package com.zenvovel.ads.network.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenvovel.ads.network.models.NetworkType;

import unnamed.ContextSupplier;
import unnamed.Failure;
import unnamed.Lazy;
import unnamed.NetworkInfoSupplier;
import unnamed.ResultKt;
import unnamed.VolleyHelper;

public final class LegacyNetworkState implements NetworkState {

    private final Lazy connectivityManager;

    private final Lazy networkInfo;

    public LegacyNetworkState(Context context) {
        connectivityManager = VolleyHelper.lazy(new ContextSupplier(context, 6));
        networkInfo = VolleyHelper.lazy(new NetworkInfoSupplier(this, 24));
    }

    public static NetworkInfo provideNetworkInfo(LegacyNetworkState state) {
        return createNetworkInfo(state);
    }

    public static ConnectivityManager provideConnectivityManager(Context context) {
        return createConnectivityManager(context);
    }

    @Override
    public Boolean isVpn() {
        NetworkInfo info = getNetworkInfo();
        if (info != null) {
            return info.getType() == ConnectivityManager.TYPE_VPN;
        }
        return null;
    }

    @Override
    public NetworkType getType() {
        NetworkInfo info = getNetworkInfo();
        if (info == null) {
            return null;
        }
        // Maps one legacy type constant per network: all five mobile variants count as CELLULAR,
        // while TYPE_VPN and any unlisted type give null. A VPN therefore reports isVpn true but
        // no type.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_BLUETOOTH:
                return NetworkType.BLUETOOTH;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL:
                return NetworkType.CELLULAR;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.WIFI;
            default:
                return null;
        }
    }

    @Override
    public Boolean isConnected() {
        NetworkInfo info = getNetworkInfo();
        if (info != null) {
            // Reports the NetworkInfo's own flag, so an active but still connecting network reads
            // as false.
            return info.isConnected();
        }
        // Null rather than false when there is no active network info or it could not be read.
        return null;
    }

    private static ConnectivityManager createConnectivityManager(Context context) {
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is absent or of another type, which leaves createNetworkInfo
        // returning null.
        return systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
    }

    private ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) connectivityManager.getValue();
    }

    private NetworkInfo getNetworkInfo() {
        return (NetworkInfo) networkInfo.getValue();
    }

    private static NetworkInfo createNetworkInfo(LegacyNetworkState state) {
        Object result;
        try {
            ConnectivityManager manager = state.getConnectivityManager();
            if (manager != null) {
                result = manager.getActiveNetworkInfo();
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // Any Throwable from the lookup is captured as a failure value and mapped to null by
            // the return below.
            result = ResultKt.createFailure(e);
        }
        return (NetworkInfo) (result instanceof Failure ? null : result);
    }

}
