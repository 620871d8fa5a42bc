/*
 * Two-operation contract: transform takes a Continuation and a value, and unwrap takes a value.
 */
package unnamed;

public interface ResultMapper {
    Object transform(kotlin.coroutines.Continuation<Object> continuation, Object obj);

    Object unwrap(Object obj);
}
