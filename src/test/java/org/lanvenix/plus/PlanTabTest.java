/*
 * Builds MainActivity, opens its Plan tab through planTab(), and drives the redeem form, the
 * camera permission path for Pick and the subscription card through HostDriver. The redeem test
 * expects every well-formed request to be refused with REFUSAL. It checks what the "plan_code"
 * preferences record: the code tried under "code" and the reason under "why". Permission answers
 * are given by calling onRequestPermissionsResult directly on the activity that planTab() keeps.
 */
package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MessagingBridge2;

/** The Plan tab's plan card, redeem form and subscription card, answered by the licence and billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp-mdpi")
public class PlanTabTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    /**
     * The exact refusal text the redeem test expects on screen and stored under "why".
     */
    private static final String REFUSAL = "licence server: code not accepted";
    private final Application app = RuntimeEnvironment.getApplication();
    private HostDriver driver;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Static fields keep their values across tests in one run, so the engine and the PIN flag
        // are cleared before each activity is built.
        MessagingBridge2.engine = null;
        MainActivity.pinChecked = false;
    }

    private List<String> planTab() {
        // Kept in a field so a test can call onRequestPermissionsResult on the same activity the
        // driver shows.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        driver = new HostDriver(activity.getWindow().getDecorView());
        driver.idle();
        // Returns the texts shown once the Plan tab is open.
        return driver.tap("Plan");
    }

    @Test
    public void redeemShowsTheRefusalRetryRepeatsItAndABadNumberKeepsRedeemOff() throws Exception {
        planTab();
        List<EditText> fields = new ArrayList<>();
        // collect gathers the fields in tree order, so index 0 is the phone field and index 1 the
        // code field.
        collect(driver.host, fields);
        EditText phone = fields.get(0), code = fields.get(1);
        SharedPreferences tried = app.getSharedPreferences("plan_code", 0);
        // "12" is too short to be a phone number: Redeem must stay off, so after 300 ms there is
        // no refusal and no stored code.
        phone.setText("12");
        code.setText("ABCD-1234");
        driver.idle();
        driver.tap("Redeem");
        Thread.sleep(300);
        assertFalse(driver.idle().contains(REFUSAL));
        assertFalse(tried.contains("code"));

        // With a full number the same code reaches the licence side; once it is refused, the code
        // stays stored under "code".
        phone.setText("+1 555 0100");
        driver.idle();
        driver.tap("Redeem");
        assertTrue(driver.waitFor(REFUSAL));
        assertEquals("ABCD-1234", tried.getString("code", null));
        code.setText("WXYZ-9876");
        driver.idle();
        driver.tap("Retry");
        // Polls up to 100 × 50 ms, 5 s in all, until Retry has stored the new code; only then is
        // "why" checked.
        for (int i = 0; i < 100 && !"WXYZ-9876".equals(tried.getString("code", null)); i++) Thread.sleep(50);
        assertEquals(REFUSAL, tried.getString("why", null));
        assertTrue(driver.waitFor(REFUSAL));

        // Pick asks for the camera; without it the form says why, with it the scanner opens.
        driver.tap("Pick");
        // Answers the camera request with request code 1 and DENIED, as if the user had refused
        // it.
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(driver.waitFor("The camera is needed to scan a code."));
        // Once the permission is granted, Pick opens the scanner dialog, whose help text comes
        // from R.string.scan_help.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        driver.tap("Pick");
        HostDriver scanner = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(scanner.idle().contains(app.getString(R.string.scan_help)));
        scanner.tap("Cancel");
        // Cancel must close the scanner dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSubscriptionCardShowsNoneAndSubscribeAnswersUnpaid() throws Exception {
        // The engine is configured before the tab is built; the test then waits for the
        // subscription card's Subscribe button.
        MessagingBridge2.shared.getEngine(app).configure("127.0.0.1:7000", "k");
        planTab();
        assertTrue(driver.waitFor("Subscribe"));
        List<String> card = driver.idle();
        assertTrue(card.toString(), card.contains(app.getString(R.string.state_none)) && card.contains(app.getString(R.string.plan_none)));
        assertFalse(card.contains("Cancel plan"));
        driver.tap("Subscribe");
        // After an unpaid Subscribe and 300 ms, the card must still show no plan and still offer
        // Subscribe.
        Thread.sleep(300);
        card = driver.idle();
        assertTrue(card.contains(app.getString(R.string.plan_none)) && card.contains("Subscribe"));
    }

    /**
     * Adds every EditText below the view, in depth-first order, to out.
     */
    private static void collect(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
