/*
 * Static logging helpers that prefix each message with the simple class and method name of the
 * caller, taken from the current stack trace, and send it to android.util.Log under a fixed tag at
 * the matching priority. Output happens only when minLevel is ALL or INTEGRATION, and minLevel is
 * fixed at INTEGRATION. logDebug and logError pass a throwable; the other wrappers pass null.
 */
package unnamed;

import android.util.Log;

public abstract class Logger2 {
    public static final AccessLevel minLevel = AccessLevel.INTEGRATION;

    public static final void logDebug(String str, Throwable th) {
        Checks.checkNotNullParameter(str, "msg");
        log(LogLevel.DEBUG, str, th);
    }

    public static final void logError(String str, Throwable th) {
        Checks.checkNotNullParameter(str, "msg");
        log(LogLevel.ERROR, str, th);
    }

    public static final void logVerbose(String str) {
        Checks.checkNotNullParameter(str, "msg");
        log(LogLevel.VERBOSE, str, null);
    }

    public static void log(LogLevel level, String str, Throwable th) {
        AccessLevel accessLevel = minLevel;
        if (accessLevel == AccessLevel.ALL || accessLevel == AccessLevel.INTEGRATION) {
            StackTraceElement stackTraceElement;
            // The element at this depth is the caller of the public logging method
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Index 8 fits a call through one of the public wrappers; a direct call to log would
            // name a frame further up. Shorter stacks give no caller prefix.
            if (stackTrace.length > 8) {
                stackTraceElement = stackTrace[8];
            } else {
                stackTraceElement = null;
            }
            String caller = "";
            if (stackTraceElement != null) {
                String className = stackTraceElement.getClassName();
                Checks.checkNotNullExpressionValue(className, "it.className");
                String simpleClassName = StringUtils.substringAfterLastDot(className, className);
                StringBuilder sb = new StringBuilder();
                sb.append(simpleClassName);
                sb.append('.');
                sb.append(stackTraceElement.getMethodName());
                sb.append("():");
                caller = sb.toString();
                if (caller == null) {
                    caller = "";
                }
            }
            // A call from Foo.bar with "ready" gives "Foo.bar(): ready"; with no caller found the
            // message is a space followed by the text.
            String message = caller + ' ' + str;
            // Each level goes to the Log method of the same priority, and the throwable, possibly
            // null, is passed on for its stack trace.
            switch (level) {
                case VERBOSE:
                    Log.v("[ChartboostMonetization]", message, th);
                    return;
                case DEBUG:
                    Log.d("[ChartboostMonetization]", message, th);
                    return;
                case INFO:
                    Log.i("[ChartboostMonetization]", message, th);
                    return;
                case WARNING:
                    Log.w("[ChartboostMonetization]", message, th);
                    return;
                case ERROR:
                    Log.e("[ChartboostMonetization]", message, th);
                    return;
                case WTF:
                    Log.wtf("[ChartboostMonetization]", message, th);
                    return;
                default:
                    return;
            }
        }
    }

    public static void logInfo(String str) {
        Checks.checkNotNullParameter(str, "msg");
        log(LogLevel.INFO, str, null);
    }

    public static void logWarning(String str) {
        Checks.checkNotNullParameter(str, "msg");
        log(LogLevel.WARNING, str, null);
    }
}
