/*
 * Callback receiving bucketed metrics with latitude and longitude, then completion.
 */
package unnamed;

public interface MetricsCallback {
  void onComplete();

  void onMetric(String bucket, Float latitude, Float longitude);
}
