package unnamed;

import kotlin.jvm.functions.Function0;

/** Composes a lazy layout's items; b gives the current item provider. */
public final class bw0 {
    public final Function0<Object> b;

    public bw0(Function0<Object> b) {
        this.b = b;
    }
}
