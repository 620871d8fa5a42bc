package unnamed;

/** Arrangement.spacedBy(space, alignment): a fixed gap, the group at the start. */
public final class ShapeSpec extends ArrangementSpec {
    public ShapeSpec(float space, Object alignment) {
        super(space);
    }
}
