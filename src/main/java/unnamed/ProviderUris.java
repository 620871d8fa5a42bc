package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ProviderUris {
    private ProviderUris() {}

    /** This app's bridge provider (PlusBridge). */
    public static Uri base(Context ctx) {
        return Uri.parse("content://" + ctx.getPackageName() + ".bridge");
    }
}
