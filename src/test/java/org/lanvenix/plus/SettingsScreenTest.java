package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanvenix.common.HistoryActivity;
import org.lanvenix.stubs.MessagingBridgeStandIn;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MessagingBridge2;
import unnamed.PinLock;

/** The settings screen through MainActivity: the PIN and its lock delay, the devices, the remove flow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp-mdpi")
public class SettingsScreenTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> activity;
    private HostDriver driver;

    @Before
    public void setUp() {
        MessagingBridge2.engine = null;
        MainActivity.pinChecked = false;
        PinLock.lockState.setValue(false);
        MessagingBridgeStandIn.reset();
        Robolectric.setupContentProvider(MessagingBridgeStandIn.class, MessagingBridgeStandIn.AUTHORITY);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        driver = new HostDriver(activity.get().getWindow().getDecorView());
        driver.idle();
        driver.tap("⚙");
    }

    /** Restarts the activity as if it had been away for the given time. */
    private List<String> comeBackAfter(long millis) {
        activity.pause().stop();
        PinLock.stoppedAt -= millis;
        activity.start().resume();
        return driver.idle();
    }

    /** A PIN set in the settings with a 1-minute delay locks on a start after a minute away, not before; removing it turns the lock off. */
    @Test
    public void aPinFromTheSettingsLocksAfterTheDelayAndRemovingItTurnsTheLockOff() throws Exception {
        driver.tap("PIN lock");
        // A PIN under four digits is refused with why, and nothing is stored.
        findField(driver.host).setText("246");
        driver.idle();
        driver.tap("1 minute");
        assertTrue(driver.idle().contains(app.getString(R.string.pin_short)));
        assertEquals(-1, app.getSharedPreferences("pin", 0).getInt("delay", -1));
        findField(driver.host).setText("2468");
        driver.idle();
        driver.tap("1 minute");
        assertTrue(driver.waitFor("PIN saved"));
        assertTrue(driver.idle().contains("PIN lock: On"));
        assertEquals(1, app.getSharedPreferences("pin", 0).getInt("delay", -1));
        assertFalse(comeBackAfter(30_000).contains("Croft Plus is locked"));
        assertTrue(comeBackAfter(61_000).contains("Croft Plus is locked"));
        findField(driver.host).setText("2468");
        driver.idle();
        assertFalse(PinLock.lockState.getValue());
        driver.tap("Remove PIN");
        assertTrue(driver.idle().contains("PIN lock: Off"));
        assertNull(app.getSharedPreferences("pin", 0).getString("hash", null));
        assertFalse(comeBackAfter(120_000).contains("Croft Plus is locked"));
    }

    /** The screen security switch beside the PIN lock secures this window and the windows opened after it; off clears it. */
    @Test
    public void screenSecurityTurnsTheSecureFlagOnAndOff() {
        driver.tap("PIN lock");
        driver.tap(app.getString(R.string.screen_security));
        assertTrue(secure(activity.get()));
        assertTrue(secure(Robolectric.buildActivity(HistoryActivity.class).setup().get()));
        driver.tap(app.getString(R.string.screen_security));
        assertFalse(secure(activity.get()));
        assertFalse(secure(Robolectric.buildActivity(HistoryActivity.class).setup().get()));
    }

    private static boolean secure(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    /** The devices row lists the account's answer (this device alone, signed out); its dialog's revoke shows the refusal. */
    @Test
    public void theDevicesListWhatTheAccountAnswersAndARevokeShowsItsRefusal() throws Exception {
        assertTrue(driver.waitFor("This device"));
        driver.tap("This device");
        assertTrue(driver.waitFor("This device"));
        driver.tap("This device");
        HostDriver dialog = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        dialog.idle();
        dialog.tap("Revoke");
        assertTrue(dialog.waitFor("not signed in"));
    }

    /** Removing clears the keys, files and settings, unlinks Messaging when not kept, stops the listener, and leaves the engine unconfigured. */
    @Test
    public void theRemoveFlowClearsWhatItSaysAndLeavesTheAppUnconfigured() throws Exception {
        MessagingBridge2.shared.getEngine(app).configure("127.0.0.1:7001", "k");
        String key = MessagingBridge2.shared.getEngine(app).publicHex();
        app.getSharedPreferences("plus_me", 0).edit().putString("number", "+15550100").commit();
        File received = new File(app.getFilesDir(), "received/a.txt");
        received.getParentFile().mkdirs();
        Files.writeString(received.toPath(), "a");
        ServiceController<ListenService> service = Robolectric.buildService(ListenService.class).create().startCommand(0, 1);
        assertTrue(listenThreadRunning(true));
        driver.tap("Remove Plus from this phone");
        HostDriver dialog = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog.idle().contains("Remove Plus from this phone?"));
        dialog.tap("Keep the link with Messaging");
        dialog.tap("Remove (unlink Messaging too)");
        assertFalse(MessagingBridge2.shared.getEngine(app).status().getConfigured());
        assertEquals(ListenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertTrue(listenThreadRunning(false));
        // The removed keys are gone: the engine opened next has new ones.
        assertNotEquals(key, MessagingBridge2.shared.getEngine(app).publicHex());
        // The main screen polls the new engine: set up again, it shows the new address.
        MessagingBridge2.shared.getEngine(app).configure("127.0.0.1:7002", "k");
        assertTrue(driver.waitFor("127.0.0.1:7002"));
        service = Robolectric.buildService(ListenService.class).create().startCommand(0, 1);
        assertTrue(listenThreadRunning(true));
        service.destroy();
        assertFalse(received.exists());
        assertFalse(app.getSharedPreferences("plus_me", 0).contains("number"));
        assertEquals(1, MessagingBridgeStandIn.calls("link_clear").size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Waits up to 5 s for a "plus-listen" thread to be running or gone. */
    private static boolean listenThreadRunning(boolean running) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            if (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("plus-listen")) == running) return true;
            Thread.sleep(100);
        }
        return false;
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
