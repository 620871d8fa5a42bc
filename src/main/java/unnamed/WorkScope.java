package unnamed;

/** A coroutine scope, as the suspend code casts its receiver. */
public interface WorkScope extends kotlinx.coroutines.CoroutineScope {
}
