package unnamed;

/** A coroutine scope, as the suspend code casts its receiver. */
public interface CoroutineScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
