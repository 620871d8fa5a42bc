package unnamed;

/** Dialog properties (DialogOptions). */
public interface e82 {
}
