package unnamed;

import android.content.Intent;

/**
 * Process-wide state of the hub installer: whether the app is in the foreground, a held install
 * confirmation, and the last install result.
 */
public class InstallState {
    public static volatile boolean foreground;
    public static volatile boolean busy;
    // The confirmation the installer asked for while the app was in the background.
    public static volatile Intent pendingIntent;
    // The last install result: null while waiting, "" after a success, else the installer's message.
    public static volatile String message;
    public static volatile String error;

    /** A size in sp, packed as a text unit (see TextUnits). */
    public static long sp(int sp) {
        return TextUnits.sp(sp);
    }

    /** The text unit of the given unit type holding value. */
    public static long scaleBy(long unitType, float value) {
        return unitType | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
