// Stands in for an unidentified logging library's renamed appender, which LogSink takes.
package unnamed;

public interface Appender {
}
