package unnamed;

/** Passed as null to tell a constructor apart from another of the same parameters. */
public final class DefaultMarker {
    private DefaultMarker() {
    }
}
