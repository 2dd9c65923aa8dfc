// Stand-in for the MoPub SDK (not served here): initialization callback.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
