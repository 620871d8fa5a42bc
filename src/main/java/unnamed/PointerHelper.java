package unnamed;

public final class PointerHelper {
    /** pointerInput(key, handler): not supported here, it throws. */
    public static ElementAdapter pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        throw new UnsupportedOperationException("PointerHelper.pointerInput");
    }
}
