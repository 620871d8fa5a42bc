package unnamed;

import android.content.pm.PackageInstaller;

public final class SessionParamsApi31 {
    public static void configure(PackageInstaller.SessionParams params) {
        throw new UnsupportedOperationException("install session options (updates issue)");
    }
}
