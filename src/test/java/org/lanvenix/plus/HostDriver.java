package org.lanvenix.plus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ComposeHost;

/** Drives the ComposeHost of a window in tests: idles the looper, waits for texts and taps them. */
public final class HostDriver {
    final ComposeHost host;

    HostDriver(View root) {
        host = find(root);
    }

    private static ComposeHost find(View view) {
        if (view instanceof ComposeHost) return (ComposeHost) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ComposeHost found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    List<String> idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return host.texts(null);
    }

    /** What the engine answers is read off the main thread: idles until text shows, at most ten seconds. */
    boolean waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !idle().contains(text); i++) Thread.sleep(100);
        return host.texts(null).contains(text);
    }

    List<String> tap(String text) {
        List<Rect> bounds = new ArrayList<>();
        List<String> texts = host.texts(bounds);
        assertTrue(text + " in " + texts, texts.contains(text));
        Rect r = bounds.get(texts.lastIndexOf(text));
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, r.centerX(), r.centerY(), 0);
            host.dispatchTouchEvent(e);
            e.recycle();
        }
        return idle();
    }

    /** Detaches the windows a test leaves open, so that no composition or poller of it runs on into the next test. */
    public static void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // A window's dialogs go with it, so each root is looked up as it comes.
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) windows.removeView(root, true);
        }
    }
}
