// Stand-in for Google Play services base (play-services-basement): a failed API call with its status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": ");
        mStatus = status;
    }

    public int getStatusCode() { return mStatus.getStatusCode(); }
}
