// Stand-in for the InMobi SDK (not served here): the obfuscated object whose three tasks
// McTaskRunnable posts. The SDK's ad work is not done here, so each task ends at once.
package com.inmobi.media;

public class Mc {
    public static void a(Mc target) {
    }

    public static void b(Mc target) {
    }

    public static void c(Mc target) {
    }
}
