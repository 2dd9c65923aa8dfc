package unnamed

import kotlin.jvm.internal.Ref

/**
 * Builds the step run under the repository's guard: loads the data and reads the guard's counter,
 * falling back on writing the earlier value again, and its count, when loading fails.
 */
fun updateSuspend(
    result: Ref.ObjectRef<Any?>,
    repository: DataSource<Any?>,
    count: Ref.IntRef
): suspend () -> Unit = {
    try {
        result.element = repository.load()
        count.element = repository.guard.count()
    } catch (e: LoadException) {
        // Load threw before assigning, so result still holds its earlier value and that is written
        // again.
        count.element = repository.write(result.element, true)
    }
}
