package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.ActionTask;
import unnamed.ComposeHost;
import unnamed.FindMyPhoneAlarm;
import unnamed.MessagingBridge2;
import unnamed.PinCallback;
import unnamed.PinLock;
import unnamed.PlusTask;

/** The main screen through MainActivity: the tabs, each tab's content, the ringing notice and the PIN lock gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp-mdpi")
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ComposeHost host;
    private HostDriver driver;

    @Before
    public void setUp() {
        MessagingBridge2.engine = null;
        MainActivity.pinChecked = false;
        Robolectric.setupContentProvider(PlusBridge.class, "org.lanvenix.plus.bridge");
    }

    private List<String> start() {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        driver = new HostDriver(root);
        host = driver.host;
        return idle();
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
    public void eachTabShowsItsContent() throws Exception {
        List<String> home = start();
        assertTrue(home.toString(), home.containsAll(List.of("Croft Plus", "Home", "Contacts", "Plan", "Phone", "You have no plan yet.", "Not set up", "Plan: No plan")));
        // The status is polled: a configured engine shows its address.
        MessagingBridge2.shared.getEngine(app).configure("127.0.0.1:7000", "k");
        assertTrue(waitFor("127.0.0.1:7000"));
        List<String> phone = tap("Phone");
        assertFalse(phone.contains("Not set up"));
        // The diagnostics list each check with its result: no plan, no service, no bucket, no computers.
        tap("Run checks");
        assertTrue(waitFor("✓ No computers linked"));
        List<String> checks = host.texts(null);
        assertTrue(checks.toString(), checks.contains("Run checks") && checks.contains("✗ No active plan"));
        assertTrue(checks.stream().anyMatch(t -> t.startsWith("✗ Plus service not reachable")));
        assertTrue(checks.stream().anyMatch(t -> t.startsWith("✗ Storage not reachable")));
        List<String> contacts = tap("Contacts");
        assertTrue(contacts.containsAll(List.of("Plus contacts", "No Plus contacts yet.")));
        assertFalse(contacts.contains("Run checks"));
        tap("Home");
        // The status card opens the plan tab.
        List<String> plan = tap("127.0.0.1:7000");
        assertTrue(plan.contains("Plan"));
        assertFalse(plan.contains("127.0.0.1:7000"));
        assertFalse(plan.contains("You have no plan yet."));
    }

    @Test
    public void ringingNoticeShowsWhileTheAlarmPlaysAndStopsIt() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        Bundle extras = new Bundle();
        extras.putInt("secs", 30);
        assertTrue(app.getContentResolver().call(Uri.parse("content://org.lanvenix.plus.bridge"), "find_act", "ring", extras).getBoolean("ok"));
        assertTrue(start().contains("Your phone is ringing"));
        assertFalse(tap("Stop").contains("Your phone is ringing"));
        assertNull(FindMyPhoneAlarm.player);
    }

    /** The address and key extras configure the engine in a debug build only. */
    @Test
    public void debugExtrasConfigureTheEngineOnlyWhenDebuggable() {
        Intent extras = new Intent(app, MainActivity.class).putExtra("address", "127.0.0.1:7001").putExtra("key", "k");
        Robolectric.buildActivity(MainActivity.class, extras).setup();
        assertFalse(MessagingBridge2.shared.getEngine(app).status().getConfigured());
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Robolectric.buildActivity(MainActivity.class, extras).setup();
        assertEquals("127.0.0.1:7001", MessagingBridge2.shared.getEngine(app).status().getAddress());
    }

    /** The top bar shows ⚙ and ⋮; ⋮ opens the overflow menu (SettingsPanelLambda kind 6), whose entry and ⚙ open the settings. */
    @Test
    public void topBarOpensTheOverflowMenuAndTheSettings() {
        List<String> texts = start();
        assertTrue(texts.toString(), texts.containsAll(List.of("Croft Plus", "⚙", "⋮")));
        tap("⋮");
        HostDriver menu = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(List.of("Settings", "Team space", "Received files", "Operator"), menu.idle());
        menu.tap("Settings");
        List<String> settings = idle();
        assertTrue(settings.toString(), settings.containsAll(List.of("PIN lock", "About")) && !settings.contains("Home"));
        // ⚙ switches between the settings screen and the main screen.
        assertTrue(tap("⚙").contains("Home"));
        assertTrue(tap("⚙").contains("PIN lock"));
    }

    /** A PIN stored by PlusTask kind 5 locks the app: wrong entries are refused and lock out, the right one opens. */
    @Test
    public void theLockRefusesWrongPinsLocksOutAndOpensOnTheRightOne() throws Exception {
        List<String> done = new ArrayList<>();
        new PlusTask(app, "2468", new ActionTask() {
            @Override
            public Object execute() {
                return done.add("saved");
            }
        }, new PinCallback(0)).run();
        List<String> texts = start();
        assertEquals(List.of("saved"), done);
        assertTrue(texts.containsAll(List.of("Croft Plus is locked", "Enter your PIN.")));
        assertFalse(texts.contains("Home"));
        EditText field = findField(host);
        for (int i = 1; i <= 5; i++) {
            field.setText("135" + i);
            idle();
            assertTrue(PinLock.lockState.getValue());
        }
        assertEquals(5, app.getSharedPreferences("pin", 0).getInt("fails", 0));
        assertTrue(host.texts(null).contains("Too many tries. Wait 30 seconds."));
        // Locked out: even the right PIN is refused until the wait is over.
        field.setText("2468");
        idle();
        assertTrue(PinLock.lockState.getValue());
        // The countdown follows the wall clock.
        Thread.sleep(1100);
        assertTrue(idle().contains("Too many tries. Wait 28 seconds."));
        SharedPreferences pin = app.getSharedPreferences("pin", 0);
        pin.edit().putLong("until", System.currentTimeMillis() - 1).commit();
        field.setText("2468");
        assertTrue(idle().contains("Home"));
        assertFalse(PinLock.lockState.getValue());
        assertEquals(0, pin.getInt("fails", -1));
    }

    private static EditText findField(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findField(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
