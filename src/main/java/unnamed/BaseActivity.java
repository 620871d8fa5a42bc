package unnamed;

import android.content.pm.PackageManager;

/** The base of the app's Compose activities: a plain activity whose content ComposeHost sets. */
public class BaseActivity extends HostActivity {
    /** A permission's answer goes to the launcher that asked for it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher.answer(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}
