/*
 * Starts ListenService as a foreground service. Only the static method is used, and the class is
 * never instantiated.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.lanvenix.plus.ListenService;

/** Starts the background listener. */
public final class ListenStarter {
    private ListenStarter() {}

    public static void start(Context ctx) {
        ctx.startForegroundService(new Intent(ctx, ListenService.class));
    }
}
