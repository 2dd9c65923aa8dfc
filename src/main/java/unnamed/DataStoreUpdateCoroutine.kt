/*
 * Runs one read-transform-write cycle: it reads with requireFresh set, runs transform on
 * transformContext, throws if the read value's hash no longer matches its recorded state, and
 * returns the new value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class DataStoreUpdateCoroutine<T>(
    private val store: DataSource<T>,
    private val transformContext: CoroutineContext,
    private val transform: suspend (t: T) -> T
) : suspend () -> T {
    override suspend fun invoke(): T {
        val currentState = store.read(requireFresh = true)
        val newValue = withContext(transformContext) { transform(currentState.currentData) }
        // The stored hash must still match, otherwise the transform mutated the current value in place.
        if (currentState.currentData.hashCode() != currentState.currentState) {
            throw IllegalStateException(
                "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
            )
        }
        // Equal values skip the write, so a transform that changes nothing leaves the store
        // untouched.
        if (currentState.currentData != newValue) {
            store.write(newValue, requireFresh = true)
        }
        return newValue
    }
}
