/*
 * When invoked, passes the held state to SetupController.open, which empties the pairing dialog
 * and nulls the state before showing it; it returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1: opens the plan tab's pairing dialog (SetupController). */
public final class SetupAction implements Function0<Object> {
    private final Context context;
    private final SetupController controller;
    private final MutableValue state;
    private final byte kind;

    public SetupAction(Context context, SetupController controller, MutableValue state, byte kind) {
        this.context = context;
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.open(state);
        return Unit.INSTANCE;
    }
}
