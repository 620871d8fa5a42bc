package unnamed;

import android.content.pm.PackageInstaller;

public final class SessionParamsApi34 {
    /** Asks to become the update owner of the installed app. */
    public static void configure(PackageInstaller.SessionParams params) {
        params.setRequestUpdateOwnership(true);
    }
}
