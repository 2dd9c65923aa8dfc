package unnamed

import kotlinx.coroutines.delay

/**
 * Espera lo que falta del intervalo configurado desde la última ejecución y luego
 * intenta iniciar la descarga; si el estado no lo permite, registra el error.
 */
class DownloadStartCoroutine(
  private val downloader: DownloadTask,
) : suspend (LaunchScope) -> Unit {
  /**
   * If the interval has already passed since the last run, remaining is zero or negative and delay
   * returns at once. For example, a 5000 ms interval with the last run 2000 ms ago waits 3000 ms.
   */
  override suspend fun invoke(scope: LaunchScope) {
    val schedule = this.downloader.config
    val waitTime = schedule.intervalMillis()
    val current = System.currentTimeMillis()
    val last = schedule.lastRunAt
    val remaining = waitTime - (current - last)

    delay(remaining)

    // This is cleared before the start attempt, so it stays null even when the start throws.
    this.downloader.pendingStart = null

    try {
      Checks.startDefault(this.downloader, null, false, 7)
    } catch (e: IllegalStateException) {
      Logger2.error("Cannot start download", e)
    }
  }
}
