// Stand-in for the Facebook SDK (not served here as used): where a token came from.
package com.facebook;

public enum AccessTokenSource {
    NONE,
    WEB_VIEW,
    TEST_USER
}
