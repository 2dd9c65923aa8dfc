package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CoroutineGuard(name: String) {
    val mutex = Mutex()
    val counter = AtomicHolder(9)
    val updates: BlockFlow

    init {
        val block = GuardFlowBlock(2, null)
        updates = BlockFlow(block)
    }

    fun count(): Int {
        // Assumes the holder's value is an AtomicInteger; any other type throws
        // ClassCastException.
        return (counter.value as AtomicInteger).get()
    }

    suspend fun <T> runLocked(step: suspend () -> T): T {
        return mutex.withLock { step() }
    }

    /** Runs the step whether or not the lock was free; it is told if it got the lock. */
    suspend fun <T> runIfAvailable(step: suspend (Boolean) -> T): T {
        val isLocked = mutex.tryLock()
        try {
            return step(isLocked)
        } finally {
            // Releases only a lock this call acquired, so a mutex held elsewhere stays locked.
            if (isLocked) {
                mutex.unlock()
            }
        }
    }
}
