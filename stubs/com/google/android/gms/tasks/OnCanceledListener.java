// Stand-in for Google Play services Tasks (play-services-tasks): listener interface.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
