package unnamed;

/** One pointer's change in a batch: pressed now and before, and whether a handler took it. */
public final class InputPointer {
    public final boolean pressed;
    public final boolean previousPressed;
    public boolean consumed;

    public InputPointer(boolean pressed, boolean previousPressed) {
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
