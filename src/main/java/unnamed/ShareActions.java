package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public final class ShareActions {
    /** The share targets this app has published (its dynamic sharing shortcuts). */
    public static List<ShortcutInfo> listTargets(Context ctx) {
        ShortcutManager sm = ctx.getSystemService(ShortcutManager.class);
        return sm == null ? Collections.emptyList() : sm.getDynamicShortcuts();
    }

    /** Copies the rest of in to out and returns the number of bytes copied. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buf)) >= 0; total += n) {
            out.write(buf, 0, n);
        }
        return total;
    }
}
