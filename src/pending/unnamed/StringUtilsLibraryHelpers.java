// Helpers cut out of StringUtils that need unserved SDKs (ironSource, ByteDance, AWS internals); nothing calls them.
// Kept out of the build as they stood in the first commit; the rest of the class is in the build.
// --- first commit lines 4-7 of StringUtils.java (the rest of that file is in the build) ---

import com.amazonaws.regions.Region;
import com.bytedance.sdk.openadsdk.bea.Yhp.Kjv;
import com.ironsource.mediationsdk.logger.IronLog;
// --- first commit lines 21-28 of StringUtils.java (the rest of that file is in the build) ---
    public static void appendAndLogVerbose(StringBuilder sb, String first, String second, IronLog ironLog) {
        sb.append(first);
        sb.append(second);
        // Logs the builder's whole contents, including any text it held before the call, not just
        // the two pieces.
        ironLog.verbose(sb.toString());
    }

// --- first commit lines 55-58 of StringUtils.java (the rest of that file is in the build) ---
        // This call's only effect is to throw NullPointerException if the field is null, before
        // the log call runs.
        Platform.a.getClass();
        Platform.b.i(4, message, null);
// --- first commit lines 73-87 of StringUtils.java (the rest of that file is in the build) ---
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
