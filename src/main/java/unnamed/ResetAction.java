/*
 * Zero-argument callback that clears textState, writes flagState and sets a step on an IntState.
 * The fixed kind byte chooses one of three variants, and every call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0<Object> {
    public final byte kind;
    public final SnapshotValue flagState;
    public final SnapshotValue textState;
    public final IntState callback;

    public ResetAction(SnapshotValue mutableValue, SnapshotValue mutableValue2, IntState pinCallback, byte b) {
        this.kind = b;
        this.flagState = mutableValue;
        this.textState = mutableValue2;
        this.callback = pinCallback;
    }

    @Override
    public final Object invoke() {
        SnapshotValue mutableValue = this.flagState;
        SnapshotValue mutableValue2 = this.textState;
        IntState pinCallback = this.callback;
        // Example: kind 1 sets flagState to TRUE and step 3, and kind 0 writes FALSE with step 3.
        // Any other kind, such as 2, writes an empty string into flagState and sets step 1.
        switch (this.kind) {
            case 0:
                mutableValue.setValue(Boolean.FALSE);
                mutableValue2.setValue("");
                pinCallback.setStep(3);
                return kotlin.Unit.INSTANCE;
            case 1:
                mutableValue.setValue(Boolean.TRUE);
                mutableValue2.setValue("");
                pinCallback.setStep(3);
                return kotlin.Unit.INSTANCE;
            default:
                mutableValue.setValue("");
                mutableValue2.setValue("");
                pinCallback.setStep(1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
