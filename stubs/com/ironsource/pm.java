// Stand-in for the ironSource SDK (not served here): the obfuscated message that its web
// controller hands to a callback, passed on as it is.
package com.ironsource;

public class pm {
}
