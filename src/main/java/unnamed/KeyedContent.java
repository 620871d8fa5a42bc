package unnamed;

/** Composes for the given inputs, handing its result to onResult. */
public interface KeyedContent {
    void Content(Object[] inputs, FailureCallback onResult, Composer composer, int changed);
}
