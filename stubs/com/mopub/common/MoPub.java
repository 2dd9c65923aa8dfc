// Stand-in for the MoPub SDK (not served here): initialization finishes at once.
package com.mopub.common;

import com.mopub.common.privacy.PersonalInfoManager;

import android.content.Context;

public class MoPub {
    private static boolean initialized;

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        initialized = true;
        // Calls back before returning; MoPub finishes initialization asynchronously.
        if (listener != null) listener.onInitializationFinished();
    }

    public static boolean isSdkInitialized() { return initialized; }

    private static final PersonalInfoManager personalInfoManager = new PersonalInfoManager();

    public static PersonalInfoManager getPersonalInformationManager() { return initialized ? personalInfoManager : null; }
}
