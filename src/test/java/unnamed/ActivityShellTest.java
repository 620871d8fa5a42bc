/*
 * Checks two window settings on a BaseActivity built by Robolectric. First, SecureWindow.apply
 * leaves FLAG_SECURE clear until the screen_security preference's "on" key is written true, and
 * then sets it. Second, EdgeStrategy35, set up with a transparent status bar style, leaves the
 * status bar colour at zero, lets the layout reach into the display cutout and turns off status
 * bar contrast enforcement. Each test builds its own activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.WindowManager;

import org.junit.After;
import org.lanvenix.plus.HostDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activity shell: screen security from its preference, edge to edge on API 35. */
@RunWith(RobolectricTestRunner.class)
public class ActivityShellTest {
    /**
     * JUnit runs this after every test in the class, whether the test passed or failed.
     */
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    @Test
    public void screenSecurityFollowsItsPreference() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SecureWindow.apply(activity);
        assertFalse((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        // commit() writes synchronously, so the apply on the next line already reads true.
        activity.getSharedPreferences("screen_security", Context.MODE_PRIVATE).edit().putBoolean("on", true).commit();
        SecureWindow.apply(activity);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        // Besides the window flag, apply publishes the value it read through the screenSecurity
        // state.
        assertEquals(true, SecureWindow.screenSecurity.getValue());
    }

    @Test
    public void edgeToEdgeDrawsBehindTransparentBars() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        DarkModeDetector dark = new DarkModeDetector((byte) 27);
        // Under the default configuration this resolves to false, as asserted below. The same
        // value is passed as both bar flags.
        boolean isDark = (Boolean) dark.invoke(activity.getResources());
        EdgeController controller = new EdgeStrategy35();
        // The status bar style gets 0 for both of its colours, which is the status bar colour
        // asserted after adjustLayout; the second style takes the scrim colours.
        controller.setUp(new SystemBarStyle(0, 0, dark), new SystemBarStyle(EdgeToEdgeSupport.lightScrim, EdgeToEdgeSupport.darkScrim, dark),
                activity.getWindow(), activity.getWindow().getDecorView(), isDark, isDark);
        controller.adjustLayout(activity.getWindow());
        assertFalse(isDark);
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertFalse(activity.getWindow().isStatusBarContrastEnforced());
    }
}
