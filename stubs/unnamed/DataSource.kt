// Stands in for androidx.datastore's renamed DataStoreImpl, which DataStoreUpdateCoroutine reads and writes and updateSuspend loads under its guard.
package unnamed

interface DataSource<T> {
    suspend fun read(requireFresh: Boolean): DataState<T>

    /** Writes the value and returns the guard's count after the write. */
    suspend fun write(value: T, requireFresh: Boolean): Int

    /** Reads the stored value itself; throws LoadException when the stored data cannot be read. */
    suspend fun load(): T

    /** Orders this store's reads and writes and counts its writes. */
    val guard: CoroutineGuard
}

/** androidx.datastore's renamed Data state: the value read and the hash it had when read. */
class DataState<T>(val currentData: T, val currentState: Int)
