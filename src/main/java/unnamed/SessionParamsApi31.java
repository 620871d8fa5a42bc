package unnamed;

import android.content.pm.PackageInstaller;

public final class SessionParamsApi31 {
    /** Updates of apps this app installed may go ahead without asking the user. */
    public static void configure(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
