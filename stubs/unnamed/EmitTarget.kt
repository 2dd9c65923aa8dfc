// Stands in for kotlinx.coroutines' renamed send target (a channel scope), into which FlowCollectorJob emits.
package unnamed

interface EmitTarget {
    suspend fun send(value: Any?)
}

/** kotlinx.coroutines' renamed SendingCollector: hands each collected value on to its target. */
class EmitTargetCollector(private val target: EmitTarget) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.send(value)
    }
}
