// Stands in for zxing's ReaderException setting (renamed) of whether reader exceptions carry stack traces.
package unnamed;

public final class ReaderExceptionConfig {
    public static boolean captureStackTrace;

    private ReaderExceptionConfig() {
    }
}
