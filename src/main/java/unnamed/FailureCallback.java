package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function, also called as apply or onFailure. */
public interface FailureCallback extends Function1<Object, Object> {
    default Object apply(Object value) {
        return invoke(value);
    }

    default Object onFailure(Object value) {
        return invoke(value);
    }
}
