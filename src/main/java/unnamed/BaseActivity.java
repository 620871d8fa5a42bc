package unnamed;

import android.app.Activity;

/** The base of the app's Compose activities: a plain activity whose content ComposeHost sets. */
public class BaseActivity extends Activity {
}
