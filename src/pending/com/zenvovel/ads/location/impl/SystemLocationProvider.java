/*
 * Answers last-known-location requests from the platform LocationManager, which is obtained
 * through a Lazy holder built from the Context. getLastLocation asks getBestProvider, which
 * matches the enabled providers against a fixed preference list, then reads the last known fix for
 * that provider. A missing service, no enabled provider or no stored fix all end in null. The
 * Continuation is not used, so the result is returned directly.
 */
package com.zenvovel.ads.location.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

import unnamed.ArrayUtils;
import unnamed.ContextSupplier;
import unnamed.Continuation;
import unnamed.Lazy;
import unnamed.Marker;
import unnamed.VolleyHelper;

public final class SystemLocationProvider extends BaseLocationProvider {

    public static final Companion Companion = new Companion(null);

    // Providers in order of preference
    private static final List<String> providers = ArrayUtils.listOf(new String[]{
            LocationManager.FUSED_PROVIDER,
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER
    });

    private final Lazy locationManager;

    public SystemLocationProvider(Context context) {
        super(context);
        locationManager = VolleyHelper.lazy(new ContextSupplier(context, 7));
    }

    public static LocationManager provideLocationManager(Context context) {
        return createLocationManager(context);
    }

    private static LocationManager createLocationManager(Context context) {
        Object systemService = context.getSystemService(Context.LOCATION_SERVICE);
        // Null when the system service is absent or of another type; every caller below checks for
        // null.
        return systemService instanceof LocationManager ? (LocationManager) systemService : null;
    }

    private LocationManager getLocationManager() {
        return (LocationManager) locationManager.getValue();
    }

    private List<String> getEnabledProviders() {
        LocationManager manager = getLocationManager();
        if (manager != null) {
            return manager.getProviders(true);
        }
        return null;
    }

    private String getBestProvider() {
        List<String> enabledProviders = getEnabledProviders();
        if (enabledProviders == null) {
            return null;
        }
        // The preference order decides, not the order of the enabled list: with network and gps
        // enabled, gps is returned, and a provider outside the three listed is never picked.
        for (String provider : providers) {
            if (enabledProviders.contains(provider)) {
                return provider;
            }
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public Object getLastLocation(Continuation<? super Location> continuation) {
        String provider = getBestProvider();
        if (provider != null) {
            LocationManager manager = getLocationManager();
            if (manager != null) {
                return manager.getLastKnownLocation(provider);
            }
        }
        return null;
    }

    public static final class Companion {

        /**
         * Delegates to the private constructor; the Marker argument is ignored.
         */
        public Companion(Marker marker) {
            this();
        }

        private Companion() {
        }

    }

}
