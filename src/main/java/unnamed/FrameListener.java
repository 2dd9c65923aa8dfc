/*
 * Callback that receives one ready frame with its timestamp, flags and formats.
 */
package unnamed;

import android.media.MediaFormat;

public interface FrameListener {

    void onFrameReady(long presentationTimeUs, long codecFlags,
                        TrackFormat buffer, MediaFormat format);
}
