// Stands in for the renamed suspend lambda (arity 2, no completion yet) that androidx.datastore's
// single-process coordinator, CoroutineGuard, runs as its updates flow: within one process no other
// writer sends update notices, so it emits nothing.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
class GuardFlowBlock(arity: Int, completion: Continuation<Unit>?) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {}
}
