// Stand-in for the Facebook SDK (not served here as used): an SDK error.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException() {}

    public FacebookException(String message) { super(message); }

    public FacebookException(Throwable throwable) { super(throwable); }
}
