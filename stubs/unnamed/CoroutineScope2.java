// Stands in for Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under a renamed name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineScope2 extends Function2 {
}
