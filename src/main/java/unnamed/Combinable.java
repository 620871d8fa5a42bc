package unnamed;

/** A coroutine context. */
public interface Combinable extends kotlin.coroutines.CoroutineContext {
}
