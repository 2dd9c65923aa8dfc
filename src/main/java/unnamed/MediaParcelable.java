/*
 * Parcelable media entry with an id, title, Uri and type, stored after the fields of
 * ParcelableEntry. The parcel constructor and writeToParcel must read and write these fields in
 * exactly the same order, or every later value is misread.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaParcelable extends ParcelableEntry {
    public static final Parcelable.Creator<MediaParcelable> CREATOR = new ParcelCreator(22);
    public final String mediaId;
    public final String mediaTitle;
    public final Uri mediaUri;
    public final String mediaType;

    public MediaParcelable(Parcel parcel) {
        super(parcel);
        this.mediaId = parcel.readString();
        this.mediaTitle = parcel.readString();
        // The Uri class's own loader is passed so that the nested Parcelable can be recreated when
        // reading.
        this.mediaUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.mediaType = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.mediaId);
        parcel.writeString(this.mediaTitle);
        parcel.writeParcelable(this.mediaUri, 0);
        parcel.writeString(this.mediaType);
    }
}
