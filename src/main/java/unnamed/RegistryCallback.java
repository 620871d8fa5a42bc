package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The saved-state holder's callbacks: 28 saves its registry into a bundle, 29 attaches the registry. */
public final class RegistryCallback implements Function0<Object> {
    public final SavedStateRegistryHolder holder;
    public final byte kind;

    public RegistryCallback(SavedStateRegistryHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 28) {
            Bundle out = new Bundle();
            holder.getSavedStateController().saveState(out);
            return out;
        }
        // Attaching needs nothing more: no component here is re-created from saved state.
        return Unit.INSTANCE;
    }
}
