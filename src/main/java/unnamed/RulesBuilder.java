/*
 * instance is the shared object. invoke ignores all three arguments, so passing it where a
 * Function3 is required makes that callback do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function singleton that returns Unit. */
public final class RulesBuilder implements Function3<Object, Object, Object, Object> {
    public static final RulesBuilder instance = new RulesBuilder();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return kotlin.Unit.INSTANCE;
    }
}
