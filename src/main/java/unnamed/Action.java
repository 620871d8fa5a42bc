package unnamed;

import kotlin.jvm.functions.Function0;

/** A click action handed to a widget: it runs on invoke. */
public interface Action extends Function0<Object> {
}
