package unnamed;

import android.content.Context;

import uniffi.croft_plus_ffi.PlusSub;

/** Loads the account's subscription from the engine. */
public final class AccountSource {
    public PlusSub load(Context ctx) {
        return MessagingBridge2.shared.getEngine(ctx).subscription();
    }
}
