package unnamed

/** Collects [FlowBufferOperatorScope.flow] into [target] through an [EmitTargetCollector]. */
internal suspend fun <T, R> FlowBufferOperatorScope<T, R>.flowCollectorJob(target: EmitTarget) {
  // Suspends until the flow completes, and rethrows its failure.
  flow.collect(EmitTargetCollector(target))
}
