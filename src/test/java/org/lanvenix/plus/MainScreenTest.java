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
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import kotlin.jvm.functions.Function0;
import unnamed.ComposeHost;
import unnamed.FindMyPhoneAlarm;
import unnamed.MessagingBridge2;
import unnamed.IntState;
import unnamed.PinLock;
import unnamed.PlusScreens;
import unnamed.PlusTask;
import uniffi.croft_plus_ffi.PlusEngine;
import org.lanvenix.stubs.BackupProviderStandIn;
import org.lanvenix.stubs.MessagingBridgeStandIn;

/** The main screen through MainActivity: the tabs, each tab's content, the ringing notice and the PIN lock gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp-mdpi")
public class MainScreenTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ComposeHost host;
    private HostDriver driver;

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        HelloBridgeTest.freshApp(app);
        MainActivity.pinChecked = false;
        PlusScreens.codeShown.setValue(false);
        BackupProviderStandIn.reset();
        Robolectric.setupContentProvider(BackupProviderStandIn.class, BackupProviderStandIn.AUTHORITY);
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
        // What the messaging app's backup provider holds.
        BackupProviderStandIn.stats.putLong("messages", 12);
        BackupProviderStandIn.stats.putLong("conversations", 3);
        BackupProviderStandIn.stats.putLong("pictures", 4);
        BackupProviderStandIn.stats.putLong("data_bytes", 2048);
        BackupProviderStandIn.on = true;
        List<String> home = start();
        assertTrue(home.toString(), home.containsAll(List.of("Croft Plus", "Home", "Contacts", "Plan", "Phone", "You have no plan yet.", "Not set up", "Plan: No plan")));
        assertTrue(waitFor("12 messages in 3 conversations, 4 pictures, 0 videos"));
        assertTrue(host.texts(null).contains("Attachments: 0 B · Data: 2.0 KB"));
        assertTrue(waitFor("Backup is on. Last run: -"));
        assertTrue(host.texts(null).stream().anyMatch(t -> t.startsWith("Network: ")));
        // The status is polled: a configured engine shows its address.
        MessagingBridge2.shared.getEngine(app).configure("127.0.0.1:7000", "k");
        assertTrue(waitFor("127.0.0.1:7000"));
        List<String> phone = tap("Phone");
        assertFalse(phone.contains("Not set up"));
        assertTrue(waitFor("Backup is on. Last run: -"));
        assertTrue(host.texts(null).containsAll(List.of("Backup", "Show my code")));
        // The phone tab's updates: this app updates the suite (no same-signed messaging app), so the app update card shows.
        assertTrue(waitFor("No updates waiting."));
        assertTrue(host.texts(null).contains("Installed version: 1.0"));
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
        assertFalse(plan.contains("Plan: No plan"));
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

    /** The address and key extras configure the engine in a debug build only; me_number and scan_text work there too. */
    @Test
    public void debugExtrasConfigureTheEngineOnlyWhenDebuggable() throws Exception {
        Intent extras = new Intent(app, MainActivity.class).putExtra("address", "127.0.0.1:7001").putExtra("key", "k").putExtra("scan_text", " ");
        Robolectric.buildActivity(MainActivity.class, extras).setup();
        assertFalse(MessagingBridge2.shared.getEngine(app).status().getConfigured());
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Robolectric.buildActivity(MainActivity.class, extras).setup();
        assertEquals("127.0.0.1:7001", MessagingBridge2.shared.getEngine(app).status().getAddress());
        // The own number is pre-filled; scanned text goes to the computer link with this phone's key (PinResultPoster kind 22, off the main thread).
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("me_number", "+15550123").putExtra("scan_text", " 48213 ")).setup();
        assertEquals("+15550123", MessagingBridge2.shared.ownNumber(app));
        for (int i = 0; i < 50 && MessagingBridgeStandIn.calls("link_start").isEmpty(); i++) Thread.sleep(100);
        // Blank scanned text is not sent.
        assertEquals(1, MessagingBridgeStandIn.calls("link_start").size());
        MessagingBridgeStandIn.Call link = MessagingBridgeStandIn.calls("link_start").get(0);
        assertEquals("48213", link.arg);
        assertEquals(MessagingBridge2.shared.getEngine(app).publicHex(), link.extras.getString("peer"));
    }

    /**
     * The top bar shows ⚙ and ⋮; ⋮ opens the overflow menu (SettingsPanelLambda kind 6), whose entry shows the phone tab's
     * "My code" card with a linked peer's rolling code; ⚙ switches to the settings and back.
     */
    @Test
    public void topBarOpensTheOverflowMenuAndTheSettings() throws Exception {
        PlusEngine peer = new PlusEngine(tmp.newFolder().getAbsolutePath());
        Bundle probe = new Bundle();
        probe.putString("frame", hex(peer.helloProbe("+15550100", true)));
        probe.putBoolean("trusted", true);
        assertEquals("linked", app.getContentResolver().call(Uri.parse("content://org.lanvenix.plus.bridge"), "hello_in", "+15550200", probe).getString("kind"));
        List<String> texts = start();
        assertTrue(texts.toString(), texts.containsAll(List.of("Croft Plus", "⚙", "⋮")));
        tap("⋮");
        HostDriver menu = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(List.of("Show my code", "Team space", "Received files", "Operator"), menu.idle());
        menu.tap("Show my code");
        // The codes are read off the main thread.
        for (int i = 0; i < 100 && driver.idle().stream().noneMatch(t -> t.matches("\\d{6}")); i++) Thread.sleep(100);
        List<String> code = host.texts(null);
        assertTrue(code.toString(), code.contains("Hide my code") && code.stream().anyMatch(t -> t.matches("\\d{6}")));
        assertFalse(tap("Hide my code").contains("My code"));
        assertTrue(tap("⚙").containsAll(List.of("PIN lock", "About")));
        assertTrue(tap("⚙").contains("Home"));
    }

    private static String hex(byte[] frame) {
        StringBuilder hex = new StringBuilder();
        for (byte x : frame) hex.append(String.format("%02X", x & 0xff));
        return hex.toString();
    }

    /** A PIN stored by PlusTask kind 5 locks the app: wrong entries are refused and lock out, the right one opens. */
    @Test
    public void theLockRefusesWrongPinsLocksOutAndOpensOnTheRightOne() throws Exception {
        List<String> done = new ArrayList<>();
        new PlusTask(app, "2468", new Function0<Object>() {
            @Override
            public Object invoke() {
                return done.add("saved");
            }
        }, new IntState(0)).run();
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
        // (28 on an idle machine; a busy one may take longer between the lockout and this read.)
        List<String> waiting = idle();
        assertTrue(waiting.toString(), waiting.contains("Too many tries. Wait 28 seconds.") || waiting.contains("Too many tries. Wait 27 seconds.")
                || waiting.contains("Too many tries. Wait 26 seconds."));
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
