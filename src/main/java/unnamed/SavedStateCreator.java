/*
 * Parcelable creator for SearchViewSavedState. Both createFromParcel overloads build one from the
 * parcel, the loader-less one passing a null loader; kind is not consulted.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a saved state back from a parcel; kind 1 is SearchViewSavedState. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SearchViewSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of nulls of the requested size.
        return new SearchViewSavedState[size];
    }
}
