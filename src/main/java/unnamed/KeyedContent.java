package unnamed;

import kotlin.jvm.functions.Function1;

/** Composes for the given inputs, handing its result to onResult. */
public interface KeyedContent {
    void Content(Object[] inputs, Function1 onResult, Composer composer, int changed);
}
