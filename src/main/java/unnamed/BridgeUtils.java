package unnamed;

import android.content.Context;

import java.util.List;

public final class BridgeUtils {
    public static List linkedComputers(Context ctx) {
        throw new UnsupportedOperationException("linked computers (plan issue: plus_summary)");
    }
}
