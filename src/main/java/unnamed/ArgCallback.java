package unnamed;

/** A one-argument function. */
public interface ArgCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
