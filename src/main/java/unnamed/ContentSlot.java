package unnamed;

/** A composable lambda; see Content. */
public interface ContentSlot {
}
