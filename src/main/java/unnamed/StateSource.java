package unnamed;

/** What a state holder reads its state from. */
public interface StateSource {
}
