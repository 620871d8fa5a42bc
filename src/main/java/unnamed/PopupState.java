package unnamed;

/** Whether a tooltip shows; shown under its mutex. */
public final class PopupState {
    public final PopupMutex mutex;
    final MutableValue<Boolean> visible = new MutableValue<>(false);

    public PopupState(PopupMutex mutex) {
        this.mutex = mutex;
    }
}
