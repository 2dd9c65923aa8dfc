/*
 * Holds one MediaCodec.CryptoInfo, created with each instance, next to mutable count, timestamp,
 * flags and offset values for a sample.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoSampleInfo {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int count;
    public long timeUs;
    public int flags;
    public int offset;
}
