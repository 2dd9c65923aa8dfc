/*
 * Base for Context-bound location sources: subclasses implement getLastLocation, which takes a
 * Continuation, and isAvailable reports true unless overridden.
 */
package com.zenvovel.ads.location.impl;

import android.content.Context;
import android.content.ContextWrapper;
import android.location.Location;

import kotlin.coroutines.Continuation;

public abstract class BaseLocationProvider extends ContextWrapper {

    public BaseLocationProvider(Context base) {
        super(base);
    }

    public boolean isAvailable() {
        return true;
    }

    public abstract Object getLastLocation(Continuation<? super Location> continuation);

}
