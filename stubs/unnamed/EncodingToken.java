// Stands in for zxing's renamed aztec Token, which BitmaskPattern extends: each token follows its previous one.
package unnamed;

public abstract class EncodingToken {
    public final EncodingToken previous;

    public EncodingToken(EncodingToken previous) {
        this.previous = previous;
    }

    public abstract void write(BitBuffer output, byte[] text);
}
