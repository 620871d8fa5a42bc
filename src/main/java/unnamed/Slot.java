package unnamed;

/** A composable lambda of one parameter; see Content. */
public interface Slot {
    Object render(Object p1, Object composer, int changed);
}
