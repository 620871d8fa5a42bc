package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function under its short name g. */
public interface xg0 extends Function2<Object, Object, Object> {
    Object g(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return g(a, b);
    }
}
