// Stand-in for Firebase Authentication (not served here): a failed sign-in.
package com.google.firebase.auth;

/**
 * Unlike Firebase's, this class does not extend FirebaseException.
 */
public class FirebaseAuthException extends Exception {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() { return errorCode; }
}
