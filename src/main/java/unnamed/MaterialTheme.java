package unnamed;

public final class MaterialTheme {
    public static MutableValue mutableValueOf(Object value) {
        return new MutableValue<>(value);
    }

    /** A local's value made from text: the text itself. */
    public static String fromString(String text) {
        return text;
    }

    public static MutableValue mutableStateOf(Object value) {
        return mutableValueOf(value);
    }

    /** rememberUpdatedState: one remembered state, set to value on every pass. */
    public static MutableValue rememberUpdated(Object value, ComposerBlock composer) {
        Object state = composer.rememberedValue();
        if (state == ComposeConstants.EMPTY) {
            state = new MutableValue<>(value);
            composer.updateRememberedValue(state);
        }
        ((MutableValue) state).setValue(value);
        return (MutableValue) state;
    }

    /** The pointer went up in this batch and nothing took the change. */
    public static boolean changedToUp(InputPointer pointer) {
        return !pointer.consumed && pointer.previousPressed && !pointer.pressed;
    }

    /** The pointer went down in this batch and nothing took the change. */
    public static boolean changedToDown(InputPointer pointer) {
        return !pointer.consumed && !pointer.previousPressed && pointer.pressed;
    }
}
