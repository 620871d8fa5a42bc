package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class BridgeUtils {
    /** The computers signed in to this phone's account; none while the account can't be reached. */
    public static List linkedComputers(Context ctx) {
        try {
            return MessagingBridge2.shared.getEngine(ctx).devices();
        } catch (Throwable t) {
            return Collections.emptyList();
        }
    }
}
