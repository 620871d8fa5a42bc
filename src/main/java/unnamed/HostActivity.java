package unnamed;

import android.app.Activity;

/** An activity that hosts the app's content. */
public class HostActivity extends Activity {
}
