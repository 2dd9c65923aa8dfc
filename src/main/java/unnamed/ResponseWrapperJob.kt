/*
 * Copies the wrapper's list with flag false, runs f on it, returns it.
 */
package unnamed

internal suspend fun responseWrapperJob(data: DataWrapper, f: suspend (DataWrapper) -> Unit) : DataWrapper {
  val dataWrapper = DataWrapper(data.value().toMutableList(), false)
  f(dataWrapper)
  return dataWrapper
}
