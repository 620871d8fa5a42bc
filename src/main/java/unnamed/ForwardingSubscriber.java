package unnamed;

import android.content.Context;

/** Placeholder: kind 1 runs a backup, kind 13 opens the suite app; owned by the backup and suite issues. */
public final class ForwardingSubscriber implements Action {
    public ForwardingSubscriber(Context context, byte kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ForwardingSubscriber");
    }
}
