/*
 * Drives MainActivity in Robolectric through a HostDriver built on the activity's decor view: taps
 * are made by visible text, and the texts shown afterwards are read back and checked. Before each
 * test, setUp resets shared statics and registers PlusBridge and MessagingBridgeStandIn as content
 * providers, so the activity started by start() reaches both under their authorities. Dialogs are
 * driven by a second HostDriver over ShadowDialog's latest dialog. The tests cover the plan
 * warning, linking a computer by typed address, the toggles' calls recorded by
 * MessagingBridgeStandIn, and the connection check sheet.
 */
package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.net.ServerSocket;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanvenix.stubs.MessagingBridgeStandIn;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MessagingBridge2;

/** The plan tab's setup, pairing and computers through MainActivity and the messaging app's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp-mdpi")
public class PairingTest {
    @After
    public void closeWindows() {
        // Runs after every test, before the next test's setUp builds new windows.
        HostDriver.closeWindows();
    }

    private HostDriver driver;

    @Before
    public void setUp() {
        // Static fields keep their values across tests in one run, so this engine, the PIN flag
        // and MessagingBridgeStandIn's records are cleared before each test builds its own.
        MessagingBridge2.engine = null;
        MainActivity.pinChecked = false;
        MessagingBridgeStandIn.reset();
        // Registered before start() so the activity's provider calls find both authorities from
        // its first frame.
        Robolectric.setupContentProvider(PlusBridge.class, "org.lanvenix.plus.bridge");
        Robolectric.setupContentProvider(MessagingBridgeStandIn.class, MessagingBridgeStandIn.AUTHORITY);
    }

    private void start() {
        // setup() takes the activity through create, start and resume; the driver wraps the decor
        // view so it sees every text the activity lays out.
        driver = new HostDriver(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        driver.idle();
    }

    /** A plan code waiting to be checked without a ready SIM: the plan tab warns. */
    @Test
    public void simWarningShowsForAStoredCodeWithoutASim() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the stored code is in place before start() reads the
        // plan state.
        app.getSharedPreferences("plan_code", 0).edit().putString("code", "1234").commit();
        // With the shadow reporting SIM_STATE_ABSENT, a stored code cannot be checked, and the
        // plan tab must say so.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        start();
        // tap returns the texts shown after the tap, so the warning is checked in the same step
        // that opens the tab.
        assertTrue(driver.tap("Plan").contains("Your plan code can't be checked: no SIM card is ready."));
    }

    /** The setup state; pairing by typed address links the computer, the checklist shows, its toggles reach the messaging app, the pause shows and Reset link clears. */
    @Test
    public void pairingAComputerListsItWithWorkingToggles() throws Exception {
        start();
        List<String> plan = driver.tap("Plan");
        // Passing the texts as the message prints the whole screen when the check fails.
        assertTrue(plan.toString(), plan.containsAll(List.of("Not set up", "No computers linked yet.", "Link a computer")));
        // Port 0 asks for any free port, so the address below points at a real listening socket on
        // loopback; try-with-resources closes it when the test ends.
        try (ServerSocket computer = new ServerSocket(0)) {
            String address = "127.0.0.1:" + computer.getLocalPort();
            driver.tap("Link a computer");
            // The form opens as a dialog, so a second driver is built over that dialog's own
            // window.
            HostDriver dialog = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            List<String> form = dialog.idle();
            assertTrue(form.toString(), form.contains("Computer address"));
            // findField returns the first EditText in the dialog, which must be the address field
            // for this to work.
            findField(dialog.host).setText(address);
            dialog.idle();
            dialog.tap("Link");
            // waitFor's result is asserted, so if the address never appears the test fails instead
            // of going on.
            assertTrue(driver.waitFor(address));
            // texts(null) reads the current screen without tapping anything.
            assertTrue(driver.host.texts(null).contains("Connected"));
            // Once a computer is linked the checklist takes the pulse's place: no plan, so its step shows how to get one.
            assertTrue(driver.waitFor("Plan is active"));
            assertTrue(driver.host.texts(null).containsAll(List.of("Get a plan in the Plan tab.", "Phone is on Wi-Fi", "Croft apps are ready")));
            assertFalse(driver.host.texts(null).contains("No computers linked yet."));
            driver.tap("Send");
            // The first recorded link_set call must name the typed address, carry key "send" and
            // have on false.
            MessagingBridgeStandIn.Call set = MessagingBridgeStandIn.calls("link_set").get(0);
            assertEquals(address, set.arg);
            assertEquals("send", set.extras.getString("key"));
            assertFalse(set.extras.getBoolean("on"));
            // Tapping Active pauses the link: the label becomes Paused and a second link_set call
            // is recorded with key "pause".
            driver.tap("Active");
            assertTrue(driver.waitFor("Paused"));
            assertEquals("pause", MessagingBridgeStandIn.calls("link_set").get(1).extras.getString("key"));
            // Reset link clears the messaging app's links.
            driver.tap("Reset link");
            assertTrue(driver.waitFor("No computers linked yet."));
            // Reset link must leave MessagingBridgeStandIn with no link names.
            assertTrue(MessagingBridgeStandIn.linkNames.isEmpty());
        }
    }

    /** The connection check sheet lists the suite's apps against this app's version, the network, and the computers with why one waits. */
    @Test
    public void connectionCheckListsAppsNetworkAndComputers() throws Exception {
        // Both packages are installed before start(), so the sheet compares them with this app's
        // version: own 2.1 against messaging 2.0.9 gives "2.0.9 (update needed)", and no contacts
        // package gives "Not installed".
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo own = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        own.versionName = "2.1";
        shadowOf(app.getPackageManager()).installPackage(own);
        PackageInfo messaging = new PackageInfo();
        messaging.packageName = "org.lanvenix.messaging";
        messaging.versionName = "2.0.9";
        shadowOf(app.getPackageManager()).installPackage(messaging);
        start();
        // Added after start(), so the computer named desk with status waiting only shows up
        // because the sheet reads MessagingBridgeStandIn when it is opened.
        MessagingBridgeStandIn.linkNames.add("desk");
        MessagingBridgeStandIn.linkStatus.add("waiting");
        driver.tap("Plan");
        driver.tap("Connection check");
        HostDriver sheet = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Waiting for "desk" means the computers section has loaded before the whole sheet is read
        // below.
        assertTrue(sheet.waitFor("desk"));
        List<String> texts = sheet.host.texts(null);
        assertTrue(texts.toString(), texts.containsAll(List.of("Croft apps", "Croft Messaging", "2.0.9 (update needed)", "Croft Contacts", "Not installed",
                "Network", "Not on Wi-Fi", "Computers", "Waiting", "The phone is not on Wi-Fi.")));
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, or null if there
     * is none; a view that is not a ViewGroup fails the loop's first test, so it is never cast.
     */
    private static EditText findField(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findField(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
