/*
 * Checked IOException reporting that writing into a fixed byte array ran past its end, keeping the
 * original IndexOutOfBoundsException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class FlatBufferOverflowException extends IOException {
    public FlatBufferOverflowException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super(
                "CodedOutputStream was writing to a flat byte array and ran out of space.",
                indexOutOfBoundsException);
    }

    private static final long serialVersionUID = -6947486886997889499L;
}
