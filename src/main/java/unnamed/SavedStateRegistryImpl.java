package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/** A saved-state registry's state: attached once on the first restore; what was restored is saved back. */
public final class SavedStateRegistryImpl {
    public final SavedStateOwner owner;
    public final Function0 onAttach;
    private boolean attached;
    private Bundle restored;

    public SavedStateRegistryImpl(SavedStateOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    public void performRestore(Bundle bundle) {
        if (!attached) {
            onAttach.invoke();
            attached = true;
        }
        restored = bundle == null ? null : new Bundle(bundle);
    }

    public void performSave(Bundle out) {
        if (restored != null) {
            out.putAll(restored);
        }
    }
}
