// Stand-in for the Facebook SDK (not served here as used): a Graph request error.
package com.facebook;

public final class FacebookRequestError {
    private final int errorCode;
    private final String errorMessage;

    /**
     * errorType is ignored here, unlike the SDK, which keeps it.
     */
    public FacebookRequestError(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }

    @Override
    public String toString() { return "{HttpStatus: -1, errorCode: " + errorCode + ", errorMessage: " + errorMessage + "}"; }
}
