package unnamed;

/** An arrangement with a fixed gap; see ArrangementSpec. */
public final class SpacingSpec extends ArrangementSpec {
    public SpacingSpec(float space) {
        super(space);
    }
}
