// Stands in for Kotlin's one-argument function type (kotlin.jvm.functions.Function1) under a renamed name, which ConstrainedSequence tests items with.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback2 extends Function1 {
}
