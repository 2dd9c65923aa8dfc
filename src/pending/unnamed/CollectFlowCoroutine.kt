/*
 * Waits on the source's handler, then collects the state's flow into a DataSourceCollector. A
 * zero-capacity DROP_OLDEST buffer keeps only the newest value while collection is busy.
 */
package unnamed

suspend fun <T> collectFlowCoroutine(
    scope: DataSource<T>
) {
    (scope.source.handler as SuspendSource).await()
    val ctx = scope.state().flow

    // Keep only the latest value while the collector is still busy
    val buffered = when {
        // A ChannelFlow fuses the buffer settings into itself, while any other flow is wrapped in
        // a buffer operator.
        ctx is ChannelFlow<*> -> ctx.fuse(
            ContextoBase,
            0,
            BufferOverflowPolicy.DROP_OLDEST
        )

        else -> FlowBufferOperator(
            ctx,
            ContextoBase,
            0,
            BufferOverflowPolicy.DROP_OLDEST
        )
    }

    buffered.collect(DataSourceCollector(scope, 1))
}
