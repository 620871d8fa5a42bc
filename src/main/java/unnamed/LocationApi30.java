/*
 * Asks for one current fix from the provider, delivered to the callback on the executor. No
 * cancellation signal is passed, and the call needs API 30.
 */
package unnamed;

import android.location.Location;
import android.location.LocationManager;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class LocationApi30 {
    public static void getCurrentLocation(LocationManager lm, String provider, Executor executor,
            Consumer<Location> callback) {
        lm.getCurrentLocation(provider, null, executor, callback);
    }
}
