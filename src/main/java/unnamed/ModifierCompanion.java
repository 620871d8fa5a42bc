package unnamed;

/** The empty modifier's type; see ResultScope. */
public interface ModifierCompanion extends jg1 {
    ResultScope INSTANCE = ResultScope.INSTANCE;
}
