package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument function under its short name a. */
public interface hg0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
