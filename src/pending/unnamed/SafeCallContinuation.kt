package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Returns the current state when it is already loaded; otherwise refreshes and loads it,
 * turning a failed refresh into an error state.
 */
fun safeCall(repository: SyncRepository): suspend CoroutineScope.() -> LoadState = block@{
    if (repository.state.current() is LoadedState) {
        return@block repository.state.current()
    }
    try {
        repository.refresh()
    } catch (e: Throwable) {
        // A failed refresh becomes an ErrorState with -1 instead of throwing, so loadState is
        // skipped.
        return@block ErrorState(e, -1)
    }
    repository.loadState(false)
}
