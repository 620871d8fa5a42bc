package unnamed;

/** A measure policy; see LayoutPolicy. */
public interface RowPolicy {
}
