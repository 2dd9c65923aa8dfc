/*
 * WorkManager helpers: one reports whether the network-state proxy component is enabled, and the
 * other obtains the WorkManager instance without letting failures escape.
 */
package com.zenvovel.ads.work.extensions;

import android.content.Context;

import com.zenvovel.ads.utils.ComponentUtils;

import unnamed.Checks;
import unnamed.ResultFailure;
import unnamed.ResultKt;
import unnamed.WorkManagerHandle;
import unnamed.WorkManagerProvider;

public final class WorkManagerKt {

    public static final boolean isNetworkStateProxyEnabled(Context context) {
        Checks.checkNotNullParameter(context, "context");
        return ComponentUtils.INSTANCE.isComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy", false);
    }

    public static final WorkManagerHandle getWorkManagerOrNull(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Object value;
        try {
            value = WorkManagerProvider.getInstance(context);
        } catch (Throwable e) {
            // Any Throwable from getInstance is wrapped as a failure result instead of
            // propagating.
            value = ResultKt.createFailure(e);
        }
        // A failure becomes null, so callers must handle a null handle whenever WorkManager could
        // not be obtained.
        return (WorkManagerHandle) (value instanceof ResultFailure ? null : value);
    }

}
