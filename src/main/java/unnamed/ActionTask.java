package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument function; implementers write one of invoke, run, execute or create. */
public interface ActionTask extends Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return create();
    }

    default Object create() {
        return invoke();
    }
}
