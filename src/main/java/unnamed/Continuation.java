package unnamed;

/** A continuation, under one of the names the suspend code casts to. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
