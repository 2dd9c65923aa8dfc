// Library parts cut out of AppHelpers (kotlinx.coroutines, kotlinx.serialization's JSON lexer,
// the Material colour utilities, Room's SQLite holder, Kotlin collections): they need renamed
// internals of those libraries that the build does not have, and nothing calls them. Kept out of
// the build as they stood in the first commit; the rest of the class (with the game's
// updateDialogButtons) is in src/main/java/unnamed/AppHelpers.java.
// --- first commit lines 6-7 of AppHelpers.java (the rest of that file is in the build) ---
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
// --- first commit lines 17-19 of AppHelpers.java (the rest of that file is in the build) ---
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
// --- first commit lines 27-36 of AppHelpers.java (the rest of that file is in the build) ---
    public static final NamedMarker NO_OWNER = new NamedMarker("NO_OWNER", 1);

    /**
     * Every call returns a new lock; no lock is shared between callers.
     */
    public static SuspendLock createDefaultLock() {
        return new SuspendLock(false);
    }

    public abstract void onUpdate(UpdateSource source);

    public abstract void onApply(ApplyTarget target);

// --- first commit lines 60-72 of AppHelpers.java (the rest of that file is in the build) ---
    /**
     * The counter is refreshed before it is read. A count of zero or below yields the shared EMPTY
     * holder instead of the builder.
     */
    public static CountedHolder unlessEmpty(CountedHolder builder) {
        Counter counter = builder.counter;
        counter.update();
        if (counter.count > 0) {
            return builder;
        }
        return CountedHolder.EMPTY;
    }

// --- first commit lines 93-100 of AppHelpers.java (the rest of that file is in the build) ---
    // Characters from '~' upward have no entry in the lookup table.
    public static final byte tokenClassOf(char c) {
        // The char itself is the table index, so for example '{' (123) reads tokenClasses[123],
        // while '~' (126) already returns 0.
        if (c < '~') {
            return JsonCharTables.tokenClasses[c];
        }
        return 0;
    }

// --- first commit lines 114-132 of AppHelpers.java (the rest of that file is in the build) ---
    /**
     * The thread context is restored in finally, so it is reset even when the block throws.
     */
    public static final Object executeInContext(CoroutineContext coroutineContext, Object oldValue, Object newValue, Function2 block, Continuation continuation) {
        Object coroutine;
        // The value returned here is the one the finally block hands back to restoreThreadContext.
        Object updatedContext = CoroutineSupport.updateThreadContext(coroutineContext, newValue);
        try {
            FrameContinuation frame = new FrameContinuation(continuation, coroutineContext);
            // Both branches pass oldValue and the same frame; only the way block is invoked
            // differs.
            if (!CoroutineTypes.canInvokeDirectly(block)) {
                coroutine = CoroutineSupport.invokeWrapped(block, oldValue, frame);
            } else {
                coroutine = block.invoke(oldValue, frame);
            }
            return coroutine;
        } finally {
            CoroutineSupport.restoreThreadContext(coroutineContext, updatedContext);
        }
    }

// --- first commit lines 142-184 of AppHelpers.java (the rest of that file is in the build) ---
    // Converts an L* lightness value to a grey ARGB color.
    public static int labToArgb(float l) {
        // Lightness below 1 or above 99 clamps to pure black or white.
        if (l < 1.0f) {
            return Color.BLACK;
        }
        if (l > 99.0f) {
            return Color.WHITE;
        }

        // fy inverts the L* formula. At L* 50, fy = 66/116 ≈ 0.569 and y = fy³ ≈ 0.184.
        float fy = (l + 16.0f) / 116.0f;
        // Above L* 8 the cube is used, otherwise the linear segment l/903.2963.
        float y = l > 8.0f
                ? fy * fy * fy
                : l / 903.2963f;

        // For a grey, x and z share fy with y, so all three scale the same fraction by the white
        // point. At L* 50 this gives about (17.51, 18.42, 20.06).
        float fyCubed = fy * fy * fy;
        // 0.008856452 is the CIE epsilon. Since fy·116 − 16 equals l, the linear branch gives
        // l/903.2963, the same value as y's linear branch. So fx, y and fz are equal up to float
        // rounding, and only the white point makes the three components differ.
        boolean cubedAboveEpsilon = fyCubed > 0.008856452f;
        float fx = cubedAboveEpsilon ? fyCubed : (fy * 116.0f - 16.0f) / 903.2963f;
        float fz = !cubedAboveEpsilon ? (fy * 116.0f - 16.0f) / 903.2963f : fyCubed;

        float[] whitePoint = AppHelpers.whitePoint;
        // Each component is scaled by its own white-point channel before conversion, so whitePoint
        // must hold at least three values.
        return ColorSpaces.xyzToArgb(fx * whitePoint[0], y * whitePoint[1], fz * whitePoint[2]);
    }

    /**
     * A cached holder is reused only while it wraps an equal database. Otherwise a new holder
     * replaces it in refHolder.
     */
    public static DatabaseHolder getOrCreateDatabaseHolder(DelegateHolder refHolder, SQLiteDatabase db) {
        // The cast throws ClassCastException if refHolder holds some other type; a null holder
        // skips straight to creating a new one.
        DatabaseHolder holder = (DatabaseHolder) refHolder.holder;
        if (holder != null) {
            // By the equals contract a null db never matches, so a null db always gets a fresh
            // holder.
            if (holder.database.equals(db)) {
                return holder;
            }
        }
        DatabaseHolder newHolder = new DatabaseHolder(db);
        refHolder.holder = newHolder;
        return newHolder;
    }

// --- first commit lines 194-211 of AppHelpers.java (the rest of that file is in the build) ---
    /**
     * No items returns the shared empty set and one item a singleton. More items go into a
     * LinkedHashSet that keeps insertion order and drops duplicates.
     */
    public static Set createSet(Object... items) {
        int length = items.length;
        if (length != 0) {
            if (length != 1) {
                // For example, createSet("a", "b", "a") returns a set iterating as a, b.
                LinkedHashSet set = new LinkedHashSet<>(Capacities.forSize(items.length));
                ArrayHelpers.addAllTo(items, set);
                return set;
            }
            // Collections.singleton returns an immutable set, while two or more items yield a
            // modifiable LinkedHashSet, so callers should not rely on either behaviour.
            Set set = Collections.singleton(items[0]);
            return set;
        }
        return EmptySets.EMPTY;
    }

// --- first commit lines 250-257 of AppHelpers.java (the rest of that file is in the build) ---
    /**
     * Throws only when condition is false, with value formatted into message.
     */
    public static void ensure(Object value, String message, boolean condition) {
        // Messages.format runs only on failure, so a passing check does no formatting.
        if (!condition) {
            throw new FailedCheckException(Messages.format(message, value));
        }
    }
