import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, which stands for the Android host: starts an activity
 * (-Dactivity, MainActivity by default) with the intent extras of -Dextras ("k=v,k2=v2";
 * true/false become booleans), runs its looper, writes a PNG of the window to target/ and prints
 * the texts on screen. -Ddebuggable=true starts it as a debug build would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "org.lanvenix.plus.MainActivity");
        // An empty -Dactivity also falls back to the default, not only an absent one.
        if (name.isEmpty()) name = "org.lanvenix.plus.MainActivity";
        if (Boolean.getBoolean("debuggable")) {
            // The flag is set on the shared application info before the activity starts, so code
            // that checks FLAG_DEBUGGABLE sees a debug build.
            RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        }
        // The suite's other apps this one calls: their stand-ins.
        Robolectric.setupContentProvider(org.lanvenix.stubs.MessagingBridgeStandIn.class, org.lanvenix.stubs.MessagingBridgeStandIn.AUTHORITY);
        Robolectric.setupContentProvider(org.lanvenix.stubs.BackupProviderStandIn.class, org.lanvenix.stubs.BackupProviderStandIn.AUTHORITY);
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Each comma-separated pair splits at its first '=', so a value may itself contain '=';
        // for example, 'a=b=c' gives key a and value 'b=c'. Pairs with no key, such as '=x' or the
        // empty string, are skipped.
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            // Only the exact lowercase words true and false become booleans; 'True' stays a
            // string.
            if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling for two seconds lets posted work and delayed messages due within that time run
        // before the capture.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        // A zero-sized decor view would make createBitmap throw, so the screenshot is skipped in
        // that case.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, or opening the stream fails.
            File png = new File("target", cls.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("window: " + png.getAbsolutePath());
        }
        System.out.println("started " + name + (activity.isFinishing() ? " (finished)" : ""));
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // A ComposeHost lists its own texts; if it is also a ViewGroup, its children are still
        // walked below.
        if (view instanceof unnamed.ComposeHost) {
            for (String text : ((unnamed.ComposeHost) view).texts(null)) System.out.println(text);
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(text);
        } else if (view.getContentDescription() != null) {
            System.out.println(view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
