package unnamed;

import android.content.Context;

import kotlin.Unit;

/** Kind 1: opens the plan tab's pairing dialog (SetupController). */
public final class SetupAction implements ActionTask {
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
    public Object create() {
        controller.open(state);
        return Unit.INSTANCE;
    }
}
