package org.lanvenix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.lanvenix.plus.HostDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.BaseActivity;
import unnamed.ComposeHost;
import unnamed.Content;
import unnamed.HistoryScreen;

/** The history screen of a number: its actions open the suite's apps; the caller app shows the message action only beside a same-signed messaging app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class HistoryActivityTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ComposeHost hostOf(Activity activity) {
        return (ComposeHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static HistoryActivity start(String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class);
        if (number != null) intent.putExtra("number", number);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent tap(Activity activity, String text) {
        ComposeHost host = hostOf(activity);
        List<Rect> bounds = new ArrayList<>();
        Rect r = bounds.get(host.texts(bounds).indexOf(text));
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, r.centerX(), r.centerY(), 0);
            host.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachActionOpensItsSuiteApp() {
        HistoryActivity activity = start("5551234");
        assertEquals(List.of("Call", "Message", "Add contact", "5551234"), hostOf(activity).texts(null));

        Intent call = tap(activity, "Call");
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:5551234", call.getData().toString());
        assertEquals("org.lanvenix.caller", call.getPackage());

        Intent message = tap(activity, "Message");
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        assertEquals("smsto:5551234", message.getData().toString());
        assertEquals("org.lanvenix.messaging", message.getPackage());

        Intent contact = tap(activity, "Add contact");
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, contact.getData());
        assertEquals("5551234", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("org.lanvenix.contacts", contact.getPackage());
    }

    @Test
    public void withoutANumberTheScreenShowsItsActions() {
        HistoryActivity activity = start(null);
        assertEquals(List.of("Call", "Message", "Add contact"), hostOf(activity).texts(null));
        assertEquals("tel:", tap(activity, "Call").getData().toString());
    }

    /** Runs the screen as the caller app would, its package named org.lanvenix.caller. */
    private static List<String> shownInCallerApp() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Context caller = new ContextWrapper(activity) {
            @Override
            public String getPackageName() {
                return "org.lanvenix.caller";
            }
        };
        ComposeHost.setContent(activity, new Content(0, true, new HistoryScreen("5551234", caller, (byte) 1)));
        idle();
        return hostOf(activity).texts(null);
    }

    private static void install(String name, String signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.signatures = new Signature[] {new Signature(signature)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void callerAppShowsMessageOnlyWithSameSignedMessaging() {
        install("org.lanvenix.caller", "01");
        assertFalse(shownInCallerApp().contains("Message"));
        install("org.lanvenix.messaging", "02");
        assertFalse(shownInCallerApp().contains("Message"));
        install("org.lanvenix.messaging", "01");
        assertTrue(shownInCallerApp().contains("Message"));
    }
}
