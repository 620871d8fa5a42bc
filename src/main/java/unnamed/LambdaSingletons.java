/*
 * Static initialization stores a shared rules builder as a three-argument function once, at class
 * load.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

/** Holds a shared three-argument lambda instance. */
public abstract class LambdaSingletons {
    public static final Function3 rules;

    static {
        RulesBuilder builder = RulesBuilder.instance;
        // The cast check throws if the builder is not a function of arity three, so the failure
        // shows at class load rather than at first call.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(builder, 3);
        rules = builder;
    }
}
