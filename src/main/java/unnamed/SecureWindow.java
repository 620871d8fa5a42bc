/*
 * apply reads the setting from preferences into screenSecurity, then sets or clears FLAG_SECURE on
 * the activity's window to match it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/** The screen-security setting (pref screen_security/on): windows then refuse screenshots. */
public final class SecureWindow {
    public static final ObservableState screenSecurity = new ObservableState(false);

    public static void apply(Activity activity) {
        // A missing preference reads as false, so windows allow screenshots until the setting is
        // saved as on.
        screenSecurity.updateState(null, activity.getSharedPreferences("screen_security", Context.MODE_PRIVATE).getBoolean("on", false));
        // The else branch clears a flag set by an earlier call once the setting has been turned
        // off.
        if ((Boolean) screenSecurity.getValue()) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
