// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under a renamed name, which ListenerInvoker extends.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
