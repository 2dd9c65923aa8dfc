// Stand-in for Google Play services Tasks (play-services-tasks): listener interface.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
