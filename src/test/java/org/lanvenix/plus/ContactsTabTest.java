package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.time.Duration;
import java.util.ArrayList;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.lanvenix.stubs.MessagingBridgeStandIn;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;

import uniffi.croft_plus_ffi.PlusEngine;
import unnamed.ComposeHost;
import unnamed.MessagingBridge2;

/** The contacts tab through MainActivity: a second engine's hello handed in through PlusBridge hello_in, and each peer action. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp-mdpi", shadows = PlusBridgeTest.UidSignatures.class)
public class ContactsTabTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    static final String NUM_A = "+15550100";
    static final String NUM_B = "+15550200";

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private ComposeHost host;
    private HostDriver driver;
    private PlusEngine b;

    @Before
    public void setUp() throws Exception {
        HelloBridgeTest.freshApp(app);
        MainActivity.pinChecked = false;
        b = new PlusEngine(tmp.newFolder().getAbsolutePath());
    }

    private String helloIn(byte[] frame, boolean trusted) {
        StringBuilder hex = new StringBuilder();
        for (byte x : frame) hex.append(String.format("%02X", x & 0xff));
        Bundle extras = new Bundle();
        extras.putString("frame", hex.toString());
        extras.putBoolean("trusted", trusted);
        return app.getContentResolver().call(Uri.parse("content://org.lanvenix.plus.bridge"), "hello_in", NUM_B, extras).getString("kind");
    }

    private List<String> start() {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        driver = new HostDriver(root);
        host = driver.host;
        idle();
        return tap("Contacts");
    }

    private List<String> idle() {
        return driver.idle();
    }

    private boolean waitFor(String text) throws InterruptedException {
        return driver.waitFor(text);
    }

    private List<String> tap(String text) {
        return driver.tap(text);
    }

    @Test
    public void acceptVerifyChangedKeyAndForget() throws Exception {
        assertEquals("requested", helloIn(b.helloProbe(NUM_A, true), false));
        List<String> shown = start();
        assertTrue(shown.toString(), shown.containsAll(List.of(NUM_B, "Wants to link with you", "Accept", "Decline")));

        // Accept sends the accept frame through the messaging app; B's answer links the peer.
        tap("Accept");
        MessagingBridgeStandIn.Call sms = MessagingBridgeStandIn.calls("plus_data_sms").get(0);
        assertEquals(NUM_B, sms.arg);
        String frame = sms.extras.getString("frame");
        byte[] accept = new byte[frame.length() / 2];
        for (int i = 0; i < accept.length; i++) accept[i] = (byte) Integer.parseInt(frame.substring(2 * i, 2 * i + 2), 16);
        assertEquals("linked", helloIn(b.helloAnswer(NUM_A, accept, true, "ask").getOut().get(0), false));
        assertTrue(waitFor("Linked"));

        // Verify opens the safety number; marking it verified shows the ✓, also after a restart.
        assertTrue(tap("Verify").stream().anyMatch(t -> t.startsWith("Safety number: ")));
        assertTrue(tap("Mark verified").contains(NUM_B + "  ✓ verified"));
        assertTrue(start().contains(NUM_B + "  ✓ verified"));

        // A new key for the verified number shows the warning until Confirm and Mark verified.
        assertEquals("changed", helloIn(new PlusEngine(tmp.newFolder().getAbsolutePath()).helloProbe(NUM_A, false), true));
        assertTrue(waitFor("Their key changed since you verified it."));
        tap("Confirm");
        List<String> confirmed = tap("Mark verified");
        assertTrue(waitFor("Linked"));
        assertFalse(confirmed.toString(), host.texts(null).contains("Their key changed since you verified it."));

        // Forget asks first, then removes the peer.
        tap("Forget");
        HostDriver confirm = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(confirm.idle().contains("Forget this device? You will need to link it again."));
        confirm.tap("Forget");
        assertTrue(waitFor("No Plus contacts yet."));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void declineRemovesTheRequest() throws Exception {
        helloIn(b.helloProbe(NUM_A, true), false);
        start();
        assertTrue(tap("Decline").contains("No Plus contacts yet."));
        assertTrue(MessagingBridge2.shared.getEngine(app).helloPeers().isEmpty());
    }

    @Test
    public void phoneContactsOpenTheirHistoryAndTheirSheet() {
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        driver = new HostDriver(activity.getWindow().getDecorView());
        idle();
        // Allow asks for the permission; once given, the window's focus back lists the contacts.
        tap("Contacts");
        tap("Allow access to contacts");
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ShadowViewRootImpl root = Shadow.extract(activity.getWindow().getDecorView().getViewRootImpl());
        root.callWindowFocusChanged(false);
        root.callWindowFocusChanged(true);
        assertTrue(idle().containsAll(List.of("Ann", NUM_B)));

        // A tap opens the number's history.
        tap("Ann");
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(org.lanvenix.common.HistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(NUM_B, history.getStringExtra("number"));

        // A long press opens the sheet; Message opens the messaging app for the number and closes it.
        List<Rect> bounds = new ArrayList<>();
        Rect r = bounds.get(driver.host.texts(bounds).indexOf("Ann"));
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0);
        driver.host.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        MotionEvent up = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0);
        driver.host.dispatchTouchEvent(up);
        idle();
        HostDriver sheet = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet.idle().containsAll(List.of("Ann", "Call", "Message")));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        sheet.tap("Message");
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.lanvenix.messaging", sms.getPackage());
        assertEquals(NUM_B, sms.getData().getSchemeSpecificPart());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The phone's contacts provider (the system's, which the host stands for): one contact with a number. */
    public static final class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"Ann", NUM_B});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
