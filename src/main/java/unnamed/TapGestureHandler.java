package unnamed;

/** Placeholder: detects taps and reports presses; owned by the gesture issue. */
public final class TapGestureHandler implements PointerInputEventHandler {
    public TapGestureHandler(RememberedScope scope, MutableValue pending, InteractionState interaction, MutableValue callback) {
    }
}
