package unnamed;

public final class ResetAction implements hg0 {
    public final byte kind;
    public final d91 flagState;
    public final d91 textState;
    public final IntState callback;

    public ResetAction(d91 mutableValue, d91 mutableValue2, IntState pinCallback, byte b) {
        this.kind = b;
        this.flagState = mutableValue;
        this.textState = mutableValue2;
        this.callback = pinCallback;
    }

    @Override
    public final Object a() {
        d91 mutableValue = this.flagState;
        d91 mutableValue2 = this.textState;
        IntState pinCallback = this.callback;
        // Kinds 0 and 1 differ only in the flag value written, and both move to step 3. Any other
        // kind writes "" into both states and moves to step 1, so flagState then holds a String.
        switch (this.kind) {
            case 0:
                mutableValue.setValue(Boolean.FALSE);
                mutableValue2.setValue("");
                pinCallback.setStep(3);
                return sf2.a;
            case 1:
                mutableValue.setValue(Boolean.TRUE);
                mutableValue2.setValue("");
                pinCallback.setStep(3);
                return sf2.a;
            default:
                mutableValue.setValue("");
                mutableValue2.setValue("");
                pinCallback.setStep(1);
                return sf2.a;
        }
    }
}
