package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A view's saved state that carries its superclass's state first. */
public abstract class BaseSavedState extends android.view.AbsSavedState {
    protected BaseSavedState(Parcelable superState) {
        super(superState);
    }

    protected BaseSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
