package unnamed;

/** A three-argument function singleton that returns Unit. */
public final class RulesBuilder implements Lambda3 {
    public static final RulesBuilder instance = new RulesBuilder();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return kotlin.Unit.INSTANCE;
    }
}
