package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** The empty coroutine context. */
public final class EmptyContext implements Combinable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return EmptyCoroutineContext.INSTANCE.plus(context);
    }
}
