// Stands in for androidx.datastore's renamed DataStoreImpl, which DataStoreUpdateCoroutine reads and writes.
package unnamed

interface DataSource<T> {
    suspend fun read(requireFresh: Boolean): DataState<T>

    suspend fun write(value: T, requireFresh: Boolean)
}

/** androidx.datastore's renamed Data state: the value read and the hash it had when read. */
class DataState<T>(val currentData: T, val currentState: Int)
