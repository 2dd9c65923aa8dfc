// Stand-in for the Facebook SDK (not served here as used): Graph request methods.
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
