package unnamed

import kotlinx.coroutines.delay
import org.json.JSONObject

/** A looping job that updates and tracks [PlaybackHolder.ad]. */
suspend fun PlaybackHolder.playbackTimerJob() {
  // Runs until the coroutine is cancelled. Ticks with no ad are skipped.
  while (true) {
    delay(500)
    val ad = ad ?: continue

    // Report the current playback position.
    val args = JSONObject()
    // For example, 2500 ms elapsed gives 2.5 seconds.
    val curSecs = timer.elapsed() / 1000f
    val locSecs = ad.durMs / 1000f
    args.put("seconds", curSecs)

    ad.eventReporter?.trackEvent(
      AnalyticsEvent.PLAYBACK_TIME.eventName,
      args.toString(),
      ad.bid?.a,
      ad.location,
      ad.adTypeName,
    )

    ad.updateProgress(locSecs, curSecs)
  }
}
