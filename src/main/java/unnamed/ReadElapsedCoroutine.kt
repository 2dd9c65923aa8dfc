/*
 * Suspends for the delay in source.elapsed when invoked; the scope argument is ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ReadElapsedCoroutine(
    private val source: ElapsedSource,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(source.elapsed)
    }
}
