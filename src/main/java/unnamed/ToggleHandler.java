package unnamed;

/** Placeholder: the redeem form's picker dialog content (kind 0) writing the code; owned by the plan issue. */
public final class ToggleHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final byte kind;

    public ToggleHandler(MutableValue pickerShown, MutableValue codeInput, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ToggleHandler kind " + kind);
    }
}
