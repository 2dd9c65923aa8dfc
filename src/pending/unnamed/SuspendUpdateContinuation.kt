package unnamed

import kotlin.jvm.internal.Ref

/**
 * Builds the step run under the repository's guard: loads the data and reads the guard's counter,
 * falling back on a forced recount of the loaded data when loading fails.
 */
fun updateSuspend(
    result: Ref.ObjectRef<Any?>,
    repository: SyncRepository,
    count: Ref.IntRef
): suspend () -> Unit = {
    try {
        result.element = repository.load()
        count.element = repository.guard.count()
    } catch (e: LoadException) {
        // Load threw before assigning, so result still holds its earlier value and the recount is
        // forced.
        count.element = repository.countEntries(result.element, true)
    }
}
