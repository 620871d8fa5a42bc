package unnamed;

/** One value, set from a composable and read elsewhere. */
public final class MutableHolder {
    private volatile Object value;

    public void set(Object value) {
        this.value = value;
    }
}
