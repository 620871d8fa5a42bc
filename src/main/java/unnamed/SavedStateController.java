package unnamed;

import android.os.Bundle;

/** An owner's saved-state registry controller; it is also the registry it controls (value). */
public final class SavedStateController {
    public final SavedStateRegistryImpl impl;
    public final SavedStateController value = this;

    public SavedStateController(SavedStateRegistryImpl impl) {
        this.impl = impl;
    }

    public void restoreState(Bundle bundle) {
        impl.performRestore(bundle);
    }

    public void saveState(Bundle out) {
        impl.performSave(out);
    }
}
