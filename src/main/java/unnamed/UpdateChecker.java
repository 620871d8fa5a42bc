package unnamed;

import android.content.Context;

/** Background update work started by the PlusBridge update verbs. */
public final class UpdateChecker implements Runnable {
    public UpdateChecker(Context ctx, String arg, byte kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("update check (updates issue)");
    }
}
