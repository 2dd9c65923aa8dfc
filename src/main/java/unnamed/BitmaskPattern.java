/*
 * Encoding token holding a fixed bit pattern, which it appends to a BitBuffer with its stored
 * width on every write.
 */
package unnamed;

public final class BitmaskPattern extends EncodingToken {
    public final short bits;
    public final short width;

    public BitmaskPattern(final EncodingToken parentGroup, final int bits, final int width) {
        super(parentGroup);
        this.bits = (short) bits;
        this.width = (short) width;
    }

    @Override
    public final void write(final BitBuffer output, final byte[] arr) {
        output.appendBits(bits, width);
    }

    @Override
    public String toString() {
        // For bits 5 and width 3, mask is 8 and value is 13, binary 1101, so the text is <101>;
        // bits 1 gives 1001 and so <001>.
        int mask = (1 << width);
        int value = (((mask - 1) & bits) | mask);
        // the leading marker bit keeps zeros in front; it is cut off again
        return '<' + Integer.toBinaryString(mask | value).substring(1) + '>';
    }
}
