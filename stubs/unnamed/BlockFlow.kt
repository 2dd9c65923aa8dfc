// Stands in for kotlinx.coroutines' flow builder's renamed SafeFlow, which CoroutineGuard's updates are.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class BlockFlow(block: suspend FlowCollector<Unit>.() -> Unit) : Flow<Unit> by flow(block)
