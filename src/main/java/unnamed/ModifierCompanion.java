package unnamed;

/** The empty modifier's type; see ResultScope. */
public interface ModifierCompanion extends ElementAdapter {
    ResultScope INSTANCE = ResultScope.INSTANCE;
}
