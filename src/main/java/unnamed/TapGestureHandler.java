package unnamed;

/** The tap gesture's handler (taps and presses); pointerInput, which would run it, is not supported here. */
public final class TapGestureHandler implements PointerInputEventHandler {
    public TapGestureHandler(RememberedScope scope, MutableValue pending, InteractionState interaction, MutableValue callback) {
    }
}
