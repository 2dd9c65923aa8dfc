// Stands in for ExoPlayer's renamed ParsableByteArray, from which CodecStringBuilder reads a Dolby Vision config.
package unnamed;

public interface ByteReader {
    void skipBytes(int count);

    int readUnsignedByte();
}
