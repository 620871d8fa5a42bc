package unnamed;

import kotlin.jvm.functions.Function3;

/** Holds a shared three-argument lambda instance. */
public abstract class LambdaSingletons {
    public static final Function3 rules;

    static {
        RulesBuilder builder = RulesBuilder.instance;
        // The check runs once at class load; if it throws, the class fails to initialize.
        RuntimeHelpers.checkArity(3, builder);
        rules = builder;
    }
}
