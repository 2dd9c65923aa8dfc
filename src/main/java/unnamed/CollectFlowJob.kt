/*
 * Suspends while collecting the scope's flow into the given collector.
 */
package unnamed

internal suspend fun <R, T> FlowBufferOperatorScope<T, R>.collectFlowJob(
  value: Collector<T>,
) {
  flow.collect(value)
}
