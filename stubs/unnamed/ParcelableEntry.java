// Stands in for the Facebook SDK's renamed ShareMedia, which MediaParcelable extends: it writes its own fields first.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableEntry implements Parcelable {
    public final Bundle params;

    public ParcelableEntry(Parcel parcel) {
        this.params = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(params);
    }
}
