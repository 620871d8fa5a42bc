package unnamed;

import android.content.Context;

/** Kind 13: the suite card's button installs the staged updates, as the app update card's does; kind 1 (backup) is the backup issue's placeholder. */
public final class ForwardingSubscriber implements Action, ActionTask {
    private final Context context;
    private final byte kind;

    public ForwardingSubscriber(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 13) {
            throw new UnsupportedOperationException("ForwardingSubscriber");
        }
        return new AppActionRunner(context, (byte) 0).invoke();
    }
}
