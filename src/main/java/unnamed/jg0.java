package unnamed;

/** A one-argument function. */
public interface jg0 extends kotlin.jvm.functions.Function1<Object, Object> {
}
