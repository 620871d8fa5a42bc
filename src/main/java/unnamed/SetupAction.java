package unnamed;

import android.content.Context;

/** Kind 1: starts the plan tab's setup. */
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
        throw new UnsupportedOperationException("setup (plan tab, issue 17)");
    }
}
