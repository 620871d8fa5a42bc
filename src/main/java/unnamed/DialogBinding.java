package unnamed;

import android.content.Context;

/** Placeholder: the redeem form's picker result (kind 3); owned by the plan issue. */
public final class DialogBinding implements FailureCallback {
    private final byte kind;

    public DialogBinding(byte kind, FailureCallback callback, MutableValue pickerShown, Context context) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        throw new UnsupportedOperationException("DialogBinding kind " + kind);
    }
}
