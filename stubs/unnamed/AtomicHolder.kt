// Stands in for androidx.datastore's renamed AtomicInt, the counter that CoroutineGuard holds.
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class AtomicHolder(initialValue: Int) {
    val value: Any = AtomicInteger(initialValue)
}
