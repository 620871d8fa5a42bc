package unnamed;

/** Told when the content it watches changes. */
public interface CursorCallback {
    void onChanged(Object value);
}
