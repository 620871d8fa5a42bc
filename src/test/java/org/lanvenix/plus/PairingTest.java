package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.net.ServerSocket;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanvenix.stubs.MessagingBridgeStandIn;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MessagingBridge2;

/** The plan tab's setup, pairing and computers through MainActivity and the messaging app's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp-mdpi")
public class PairingTest {
    private HostDriver driver;

    @Before
    public void setUp() {
        MessagingBridge2.engine = null;
        MainActivity.pinChecked = false;
        MessagingBridgeStandIn.reset();
        Robolectric.setupContentProvider(PlusBridge.class, "org.lanvenix.plus.bridge");
        Robolectric.setupContentProvider(MessagingBridgeStandIn.class, MessagingBridgeStandIn.AUTHORITY);
        driver = new HostDriver(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        driver.idle();
    }

    /** The setup state and checklist; pairing by typed address links the computer, its toggles reach the messaging app and the pause shows. */
    @Test
    public void pairingAComputerListsItWithWorkingToggles() throws Exception {
        List<String> plan = driver.tap("Plan");
        assertTrue(plan.toString(), plan.containsAll(List.of("Not set up", "No computers linked yet.", "Link a computer")));
        // The setup checklist: no plan, so its step shows how to get one.
        assertTrue(driver.waitFor("Plan is active"));
        assertTrue(driver.host.texts(null).containsAll(List.of("Get a plan in the Plan tab.", "Phone is on Wi-Fi", "Croft apps are ready")));
        try (ServerSocket computer = new ServerSocket(0)) {
            String address = "127.0.0.1:" + computer.getLocalPort();
            driver.tap("Link a computer");
            HostDriver dialog = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            List<String> form = dialog.idle();
            assertTrue(form.toString(), form.contains("Computer address"));
            findField(dialog.host).setText(address);
            dialog.idle();
            dialog.tap("Link");
            assertTrue(driver.waitFor(address));
            assertTrue(driver.host.texts(null).contains("Connected"));
            driver.tap("Send");
            MessagingBridgeStandIn.Call set = MessagingBridgeStandIn.calls("link_set").get(0);
            assertEquals(address, set.arg);
            assertEquals("send", set.extras.getString("key"));
            assertFalse(set.extras.getBoolean("on"));
            driver.tap("Active");
            assertTrue(driver.waitFor("Paused"));
            assertEquals("pause", MessagingBridgeStandIn.calls("link_set").get(1).extras.getString("key"));
        }
    }

    /** The connection check sheet lists the suite's apps, the network and the linked computers. */
    @Test
    public void connectionCheckListsAppsNetworkAndComputers() throws Exception {
        MessagingBridgeStandIn.linkNames.add("desk");
        MessagingBridgeStandIn.linkStatus.add("waiting");
        driver.tap("Plan");
        driver.tap("Connection check");
        HostDriver sheet = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet.waitFor("desk"));
        List<String> texts = sheet.host.texts(null);
        assertTrue(texts.toString(), texts.containsAll(List.of("Croft apps", "Croft Messaging", "Not installed", "Network", "Computers", "Waiting")));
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
