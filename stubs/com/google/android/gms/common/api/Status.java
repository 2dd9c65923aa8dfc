// Stand-in for Google Play services base (play-services-basement): a result status code.
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;

    public Status(int statusCode) { this.statusCode = statusCode; }

    public int getStatusCode() { return statusCode; }

    public boolean isSuccess() { return statusCode <= 0; }
}
