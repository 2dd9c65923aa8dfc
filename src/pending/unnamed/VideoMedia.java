/*
 * A parcelable media item of type VIDEO that adds a Uri to the fields MediaBase handles. It is
 * built either from a MediaBuilder or from a Parcel.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class VideoMedia extends MediaBase {
    public static final Parcelable.Creator<VideoMedia> CREATOR = new MediaCreator(5);
    public final Uri uri;

    @Override
    public final MediaType getType() {
        return MediaType.VIDEO;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written after the base fields, and the Parcel constructor reads it after super(in); the
        // two orders must stay in step.
        out.writeParcelable(this.uri, 0);
    }

    public VideoMedia(MediaBuilder b) {
        super(b);
        this.uri = b.uri;
    }

    public VideoMedia(Parcel in) {
        super(in);
        // Passes Uri's class loader so the parcel can recreate the Uri object.
        Parcelable parcelable = in.readParcelable(Uri.class.getClassLoader());
        this.uri = (Uri) parcelable;
    }
}
