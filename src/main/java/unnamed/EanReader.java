/*
 * Holds the guard patterns and bar-width tables for EAN-style barcodes, and checks the modulo-10
 * check digit of a decoded digit string. The static block builds lAndGPatterns: the ten four-width
 * patterns as they stand, followed by each of them reversed. checkChecksum splits off the last
 * character and compares it with computeChecksum of the rest.
 */
package unnamed;

public abstract class EanReader extends LinearBarcodeReader {
    public static final int[] startPattern = new int[]{1, 1, 1};
    public static final int[] centerPattern = new int[]{1, 1, 1, 1, 1};
    public static final int[] endPattern = new int[]{1, 1, 1, 1, 1, 1};
    public static final int[][] lPatterns = new int[][]{{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2}, {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    public static final int[][] lAndGPatterns;

    static {
        lAndGPatterns = new int[20][];
        System.arraycopy(lPatterns, 0, lAndGPatterns, 0, 10);

        // Entry i is entry i-10 reversed. For example, {3,2,1,1} at index 0 becomes {1,1,2,3} at
        // index 10.
        for(int i = 10; i < 20; ++i) {
            int[] widths = lPatterns[i - 10];
            int length = widths.length;
            int[] reversedWidths = new int[length];

            for(int j = 0; j < length; ++j) {
                reversedWidths[j] = widths[length - j - 1];
            }

            lAndGPatterns[i] = reversedWidths;
        }

    }

    public static boolean checkChecksum(String s) {
        int length = s.length();
        // An empty string has no check digit and fails.
        if (length == 0) {
            return false;
        } else {
            int checkDigit = Character.digit(s.charAt(length - 1), 10);
            return computeChecksum(s.subSequence(0, length - 1)) == checkDigit;
        }
    }

    public static int computeChecksum(CharSequence s) {
        try {
            int length = s.length();
            int sum = 0;
            // Digits at even distance from the right end count triple and the others count once.
            // Example "123": 3+1=4, times 3 is 12, plus 2 gives 14, and (1000-14)%10 = 6.
            for(int i = length - 1; i >= 0; i -= 2) {
                int digit = s.charAt(i) - '0';
                if (digit >= 0 && digit <= 9) {
                    sum += digit;
                } else {
                    // Any non-digit character aborts. A fresh exception is thrown only when
                    // captureStackTrace is set; otherwise the shared instance is thrown.
                    throw ReaderExceptionConfig.captureStackTrace ? new BarcodeFormatException() : BarcodeFormatException.INSTANCE;
                }
            }

            int sum2 = sum * 3;

            for(int i = length - 2; i >= 0; i -= 2) {
                int digit = s.charAt(i) - '0';
                if (digit >= 0 && digit <= 9) {
                    sum2 += digit;
                } else {
                    throw ReaderExceptionConfig.captureStackTrace ? new BarcodeFormatException() : BarcodeFormatException.INSTANCE;
                }
            }

            // Subtracting from 1000 gives 0 when sum2 is a multiple of 10, and otherwise the
            // amount that rounds sum2 up to one, as long as sum2 is at most 1000.
            return (1000 - sum2) % 10;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the format error without declaring it on the method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
