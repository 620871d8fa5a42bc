package unnamed;

/** A coroutine context element under its key. */
public abstract class ContextElement extends AbstractCoroutineContextElement {
    protected ContextElement(ContextKey key) {
        super(key);
    }
}
