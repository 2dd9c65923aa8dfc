// Stands in for Kotlin's no-argument function type (kotlin.jvm.functions.Function0) under a renamed name, which UtilsDispatcher implements.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface FullscreenCallback extends Function0 {
}
