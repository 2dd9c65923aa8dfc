// Stand-in for the ironSource SDK (not served here): the obfuscated web controller that receives
// a controller message. No ad network runs here, so the message is dropped.
package com.ironsource.sdk.controller;

import com.ironsource.pm;

public class e {
    public static void c(e controller, pm message) {
    }
}
