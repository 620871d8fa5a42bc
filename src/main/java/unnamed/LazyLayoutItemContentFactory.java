package unnamed;

import kotlin.jvm.functions.Function0;

/** Composes a lazy layout's items; itemProvider gives the current item provider. */
public final class LazyLayoutItemContentFactory {
    public final Function0<Object> itemProvider;

    public LazyLayoutItemContentFactory(Function0<Object> itemProvider) {
        this.itemProvider = itemProvider;
    }
}
