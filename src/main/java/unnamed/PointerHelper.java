package unnamed;

public final class PointerHelper {
    /** Placeholder: pointerInput(key, handler); owned by the gesture issue. */
    public static ElementAdapter pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        throw new UnsupportedOperationException("PointerHelper.pointerInput");
    }
}
