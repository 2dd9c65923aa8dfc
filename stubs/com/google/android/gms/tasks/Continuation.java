// Stand-in for Google Play services Tasks (play-services-tasks): listener interface.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
