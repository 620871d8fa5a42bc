package unnamed;

/** Arrangement.spacedBy(space, alignment): a fixed gap, the group at the start. */
public final class SpacedBy extends ArrangementSpec {
    public SpacedBy(float space, Object alignment) {
        super(space);
    }
}
