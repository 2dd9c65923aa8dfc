// Stands in for zxing's renamed BitArray, into which BitmaskPattern appends its bits.
package unnamed;

public interface BitBuffer {
    void appendBits(int value, int numBits);
}
