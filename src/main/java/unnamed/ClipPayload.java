/*
 * Exposes clip data, flags, source type and the matching ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipPayload {
    int getFlags2();
    ContentInfo getContentInfo();
    int getSourceType();
    ClipData getClip2();
}
