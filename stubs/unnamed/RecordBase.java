// Stands in for ExoPlayer's renamed DecoderInputBuffer, which SizedRecord extends with its size.
package unnamed;

public abstract class RecordBase {
    public final int size;

    public RecordBase(int size) {
        this.size = size;
    }
}
