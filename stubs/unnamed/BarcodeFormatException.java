// Stands in for zxing's FormatException (renamed): a shared instance, or a new one when stack traces are wanted.
package unnamed;

public final class BarcodeFormatException extends Exception {
    /**
     * Extends Exception directly, so this shared instance keeps a stack trace; zxing's
     * ReaderException leaves traces unfilled unless they are switched on.
     */
    public static final BarcodeFormatException INSTANCE = new BarcodeFormatException();
}
