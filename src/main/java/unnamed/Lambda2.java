package unnamed;

/** A two-argument function. */
public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
