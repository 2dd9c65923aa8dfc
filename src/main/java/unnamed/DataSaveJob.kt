package unnamed

import kotlinx.coroutines.flow.first

internal suspend fun DataWrapperStore.dataSaveJob() {
  // Takes the current value and saves a copy with the flag set.
  val current = repository.data.first() as DataWrapper
  saveData(DataWrapper(current.value().toMutableList(), true))
}
