/*
 * Builds a received-files list from two temporary files with SettingsPanelLambda and composes it
 * in a column inside a BaseActivity. The test checks that the heading and both file names are
 * shown. It checks that tapping a name starts a view Intent carrying a content URI, a MIME type
 * and read permission. It also checks that the second row's menu deletes only that row's file and
 * reports one change. tap finds a text by its occurrence and sends a down/up pair at its centre.
 * Each step idles the main looper, so the taps and the recompositions they cause have finished
 * before the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.lanvenix.plus.HostDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The received files list (SettingsPanelLambda kind 1 with its kind 5 menu): rows shown, a row tap opens the file, delete through the row's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp-mdpi")
public class SettingsPanelTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    @Test
    public void receivedFileOpensOnTapAndDeletesFromItsMenu() throws Exception {
        // Real files on disk, so the deletion can be checked with exists().
        File dir = Files.createTempDirectory("received").toFile();
        File photo = new File(dir, "photo.jpg");
        File notes = new File(dir, "notes.txt");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        Files.write(notes.toPath(), new byte[] {4});
        List<String> changes = new ArrayList<>();
        Function0 onChanged = new Function0<Object>() {
            @Override
            public Object invoke() {
                // Records each call, so the test can assert that there was exactly one.
                changes.add("changed");
                return Unit.INSTANCE;
            }
        };
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The files are listed in this order, so the second menu-button text (index 1) belongs to
        // notes.txt.
        SettingsPanelLambda body = new SettingsPanelLambda(Arrays.asList(photo, notes), activity, onChanged, (byte) 1);
        ComposeHost host = ComposeHost.setContent(activity, new Content(0, true, (Function2<Object, Object, Object>) (c, f) -> {
            Widgets.column((ComposerBlock) c, null, 0f, LayoutConstants.TOP_START, (c1, f1) -> body.invoke(ContentScope.defaultScope, c1, 0));
            return Unit.INSTANCE;
        }));
        idle();
        List<String> texts = host.texts(null);
        assertTrue(texts.toString(), texts.contains("photo.jpg") && texts.contains("notes.txt") && texts.contains("Received files"));

        tap(host, "photo.jpg", 0);
        // Robolectric records the started Intent instead of launching anything.
        Intent view = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file name is appended to the provider's path, and the .jpg extension yields
        // image/jpeg.
        assertEquals("content://org.lanvenix.plus.bridge/in/photo.jpg", view.getDataString());
        assertEquals("image/jpeg", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        tap(host, "\u22ee", 1);
        // The menu opens in a dialog whose content frame holds its own ComposeHost.
        ComposeHost menu = (ComposeHost) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        tap(menu, "Delete", 0);
        // Only the tapped row's file is removed, and onChanged runs once.
        assertTrue(photo.exists());
        assertFalse(notes.exists());
        assertEquals(Arrays.asList("changed"), changes);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the index-th text equal to text. */
    private static void tap(ComposeHost host, String text, int index) {
        List<Rect> bounds = new ArrayList<>();
        List<String> texts = host.texts(bounds);
        int at = -1;
        // Each pass searches after the previous hit. For texts [x, a, a] and index 1, the first
        // pass finds 1; the second searches from 2 and lands on 2.
        for (int i = 0; i <= index; i++) at = texts.subList(at + 1, texts.size()).indexOf(text) + at + 1;
        Rect r = bounds.get(at);
        // A down and then an up at the centre, with no time between them, counts as a tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, r.centerX(), r.centerY(), 0);
            host.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }
}
