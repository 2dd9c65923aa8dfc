// Stands in for an unidentified library's renamed store of a DataWrapper, which DataSaveJob reads and saves.
package unnamed

import kotlinx.coroutines.flow.Flow

interface DataWrapperStore {
    val repository: Repository

    suspend fun saveData(data: DataWrapper)

    interface Repository {
        val data: Flow<Any?>
    }
}
