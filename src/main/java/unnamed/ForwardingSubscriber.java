package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Kind 13: the suite card's button installs the staged updates, as the app update card's does; kind 1 opens the messaging app, which holds the backup (quiet when it is missing). */
public final class ForwardingSubscriber implements Function0<Object> {
    private final Context context;
    private final byte kind;

    public ForwardingSubscriber(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            // Opens the messaging app as the hub notice's Set up does.
            return new AppActionRunner(context, (byte) 14).invoke();
        }
        if (kind != 13) {
            throw new UnsupportedOperationException("ForwardingSubscriber");
        }
        return new AppActionRunner(context, (byte) 0).invoke();
    }
}
