// Helpers cut out of StringUtils that need unserved SDKs (ironSource, ByteDance, AWS internals); nothing calls them.
// Kept out of the build, as it stood in the first commit.
package unnamed;

import android.util.Pair;

import com.amazonaws.regions.Region;
import com.bytedance.sdk.openadsdk.bea.Yhp.Kjv;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import okhttp3.internal.platform.Platform;

/**
 * Static helpers that append or join strings, build small objects and forward log messages; none
 * of them keeps state.
 */
public abstract class StringUtils {
    public static void appendAndLogVerbose(StringBuilder sb, String first, String second, IronLog ironLog) {
        sb.append(first);
        sb.append(second);
        // Logs the builder's whole contents, including any text it held before the call, not just
        // the two pieces.
        ironLog.verbose(sb.toString());
    }

    public static void appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static void appendAndCopyTo(StringBuilder sb, String first, String second, StringBuilder target) {
        sb.append(first);
        sb.append(second);
        // Copies the whole of sb into target, so text already in sb before the call is copied too.
        target.append(sb.toString());
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Bit 128 is always set whatever the inputs, e.g. (1, 2, 4) gives 135.
     */
    public static int combineFlags(int first, int second, int third) {
        return first | second | third | 128;
    }

    public static void logInfo(String message) {
        // This call's only effect is to throw NullPointerException if the field is null, before
        // the log call runs.
        Platform.a.getClass();
        Platform.b.i(4, message, null);
    }

    /**
     * Multiplies before dividing, so the integer division truncates only the product. For example
     * (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11. A product past int range wraps, and a zero
     * denominator throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        return (value * numerator) / denominator + offset;
    }

    public static long currentTimeMillis() {
        // Milliseconds since the epoch, the same clock as System.currentTimeMillis().
        return new Date().getTime();
    }

    /**
     * Returns the same instance it adds, so the caller can keep configuring it.
     */
    public static Region addNewRegion(String first, String second, ArrayList regions) {
        Region region = new Region(first, second);
        regions.add(region);
        return region;
    }

    public static Kjv createKjvWith(String value) {
        Kjv kjv = new Kjv();
        kjv.Yhp(value);
        return kjv;
    }

    /**
     * Consumes one element; the getClass call throws NullPointerException on a null element. An
     * empty iterator throws NoSuchElementException. The exception is returned, not thrown.
     */
    public static ClassCastException castFailure(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * The result has the prefix first despite the parameter order: (5, "n=") gives "n=5".
     */
    public static String concatIntPrefix(int number, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        return sb.toString();
    }

    public static String concatIntAround(int number, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * A null number throws NullPointerException; the result is the runtime class name, not the
     * value.
     */
    public static String classNameWith(Number number, String suffix) {
        return number.getClass().getName().concat(suffix);
    }

    public static String concatFragment(String prefix, androidx.fragment.app.o value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        // Appended through String.valueOf, so a null value becomes the text "null".
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatTwo(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb.toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb.toString();
    }

    /**
     * Returns the builder's full text, not only what this call appended.
     */
    public static String appendLongChar(StringBuilder sb, long value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendFourToString(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static String appendBoolChar(StringBuilder sb, boolean flag, char c) {
        sb.append(flag);
        sb.append(c);
        return sb.toString();
    }

    public static String appendMessage(Throwable throwable, StringBuilder sb) {
        sb.append(throwable.getMessage());
        return sb.toString();
    }

    /**
     * The null check covers the first locale; the conversion itself uses lowerLocale. A null text
     * throws before the second check runs.
     */
    public static String toLowerLocale(Locale locale, String localeMessage, String text, Locale lowerLocale, String resultMessage) {
        Checks.checkNotNullWithMessage(locale, localeMessage);
        String lowerCase = text.toLowerCase(lowerLocale);
        Checks.checkNotNullWithMessage(lowerCase, resultMessage);
        return lowerCase;
    }

    public static StringBuilder newBuilderWithInt(int number, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb;
    }

    /**
     * Order is prefix, first, middle, second, suffix: (3, "a", "b", 4, "c") gives "a3b4c".
     */
    public static StringBuilder newBuilderWithInts(int first, String prefix, String middle, int second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderOfTwo(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    public static void forwardMessage(String prefix, String message, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(message);
        GeneralUtils.logWarn(tag, sb.toString());
    }

    public static void addPair(String first, String second, ArrayList pairs) {
        pairs.add(new Pair(first, second));
    }
}
