package unnamed;

/** A layout direction; see LayoutDirection. */
public interface eu0 {
}
