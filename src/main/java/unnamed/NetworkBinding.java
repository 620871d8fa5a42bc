package unnamed;

import android.content.Context;

/** Placeholder: the redeem form's pick button (kind 2) starting the launcher; owned by the plan issue. */
public final class NetworkBinding implements ActionTask {
    private final byte kind;

    public NetworkBinding(Context context, FieldState launcher, MutableValue pickerShown, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("NetworkBinding kind " + kind);
    }
}
