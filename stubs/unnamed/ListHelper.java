// Stands in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under a renamed class; contains hands on to Kotlin's.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ListHelper {
    private ListHelper() {
    }

    public static boolean contains(Iterable items, Object item) {
        return CollectionsKt.contains(items, item);
    }
}
