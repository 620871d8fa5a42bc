package unnamed;

/** An elevation level token. */
public final class LevelKind {
    public final int level;

    public LevelKind(int level) {
        this.level = level;
    }
}
