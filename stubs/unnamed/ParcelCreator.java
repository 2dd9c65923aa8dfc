// Stands in for the Facebook SDK's renamed, R8-merged Parcelable.Creator; kind 22 (the one the tree names) reads a MediaParcelable.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 22) {
            return new MediaParcelable(parcel);
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 22 ? new MediaParcelable[size] : new Object[size];
    }
}
