/*
 * Destination for log lines that reports readiness and accepts extra appenders.
 */
package unnamed;

public interface LogSink {
  void report(final String logline);
  boolean isReady();
  void addAll(final Appender... appenders);
}
