package unnamed;

/** A two-argument function. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
