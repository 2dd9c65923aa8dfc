// Stand-in for the ironSource SDK (not served here): the obfuscated controller whose callback
// (b) takes each message.
package com.ironsource.sdk.controller;

import com.ironsource.pm;

public class l {
    public interface b {
        void a(pm message);
    }
}
