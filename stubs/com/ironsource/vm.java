// Stand-in for the ironSource SDK (not served here): the obfuscated receiver of a controller
// message. No ad network runs here, so the message is dropped.
package com.ironsource;

public class vm {
    public static void g(vm receiver, pm message) {
    }
}
