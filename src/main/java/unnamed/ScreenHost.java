package unnamed;

/** A screen's content, whose list keeps its scroll state. */
public final class ScreenHost {
    public final Body content = new Body();

    public static final class Body {
        public final ScopeOwner list = new ScopeOwner(0, 0);
    }
}
