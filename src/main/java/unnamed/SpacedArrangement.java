package unnamed;

/** Arrangement.spacedBy(space, alignment): a fixed gap between children, packed at the alignment's edge. */
public final class SpacedArrangement extends ArrangementSpec {
    public final EdgeAlignment alignment;

    public SpacedArrangement(float space, EdgeAlignment alignment) {
        super(space);
        this.alignment = alignment;
    }
}
