/*
 * Tests the plan logic under the UI: PlanAlerts' notice, PlusBridge's gated verbs, PlanStore's
 * entitlement file, PlanWindow's rules, the PlanCodeTask and PlanActionHandler redeem paths, and
 * BootReceiver. setUp clears MessagingBridge2's statics, starting from an active plan with no
 * check yet. It also gives this package a signature, so under the UidSignatures shadow the test's
 * own calls pass PlusBridge's signature comparison. Background work is awaited by polling, at most
 * 100 × 50 ms, on notifications, preferences or a callback list, idling the main looper where
 * results are posted there.
 */
package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import kotlin.jvm.functions.Function1;
import unnamed.MessagingBridge2;
import unnamed.MutableValue;
import unnamed.PlanActionHandler;
import unnamed.PlanAlerts;
import unnamed.PlanCodeTask;
import unnamed.PlanStore;
import unnamed.PlanRedeemer;
import unnamed.PlanWindow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlusBridgeTest.UidSignatures.class)
public class PlanTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86400000L;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        MessagingBridge2.engine = null;
        // Static fields keep their values across tests in one run, so each test starts with no
        // plan check made and the plan marked active.
        MessagingBridge2.lastPlanCheck = 0;
        MessagingBridge2.planActive = true;
        Robolectric.setupContentProvider(PlusBridge.class, "org.lanvenix.plus.bridge");
        PackageInfo own = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The same signature PlusBridgeTest uses, so UidSignatures finds this uid's package signed
        // as expected.
        own.signatures = new Signature[]{new Signature("0a0b0c")};
        shadowOf(app.getPackageManager()).installPackage(own);
    }

    /**
     * Calls a provider method on PlusBridge with one string argument and no extras; the result is
     * the provider's Bundle.
     */
    private Bundle call(String method, String arg) {
        return app.getContentResolver().call(Uri.parse("content://org.lanvenix.plus.bridge"), method, arg, null);
    }

    @Test
    public void withNoPlanGatedVerbsRefuseAndTheSummaryIsOff() throws Exception {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        PlanAlerts.refresh(app);
        // No notification exists straight after refresh; the one for the plan ending is awaited in
        // the loop below.
        assertEquals(0, shadowOf(nm).size());
        assertFalse(MessagingBridge2.shared.isPlusActive(app));
        // The change to "ended" is announced once.
        assertFalse(app.getSharedPreferences("plan_notice", 0).getBoolean("active", true));
        for (int i = 0; i < 100 && shadowOf(nm).size() == 0; i++) Thread.sleep(50);
        assertEquals(app.getString(R.string.diag_plan_no),
                shadowOf(nm).getAllNotifications().get(0).extras.getString("android.text"));
        // With no plan, each gated verb answers with its off value: send is not ok, route gives an
        // empty device, the summary is off with zero until and zero computers, and the grant is
        // empty.
        assertFalse(call("plus_send", "+15550100").getBoolean("ok"));
        assertEquals("", call("plus_route", "+15550100").getString("device"));
        Bundle summary = call("plus_summary", null);
        assertEquals("off", summary.getString("state"));
        assertEquals(0L, summary.getLong("until"));
        assertEquals(0, summary.getInt("computers"));
        assertEquals("", call("plan_grant", null).getString("json"));
    }

    @Test
    public void missingOrTamperedEntitlementReadsAsNoPlan() throws Exception {
        File file = new File(app.getFilesDir(), "entitlement.bin");
        // No file, a 3-byte file and an 80-byte buffer with one non-zero byte must all read as no
        // entitlement, and isPremium must then be false.
        assertNull(PlanStore.INSTANCE.readEntitlement(app));
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        assertNull(PlanStore.INSTANCE.readEntitlement(app));
        byte[] junk = new byte[80];
        junk[20] = 7;
        Files.write(file.toPath(), junk);
        assertNull(PlanStore.INSTANCE.readEntitlement(app));
        assertFalse(PlanStore.INSTANCE.isPremium(app));
    }

    @Test
    public void planWindowRulesAndTheGraceDay() {
        long now = System.currentTimeMillis();
        // Windows are built around one now: running ends a day ahead; the next two ended an hour
        // ago (now − 3,600,000 ms), one from a code and one from a preview; the last ended two
        // days ago.
        PlanWindow running = new PlanWindow(now + DAY, "business", "code", now, "c", true);
        PlanWindow endedHourAgo = new PlanWindow(now - 3600000L, "business", "code", now - 9 * DAY, "c", true);
        PlanWindow previewEnded = new PlanWindow(now - 3600000L, "plus", "preview", now - 9 * DAY, "", true);
        PlanWindow endedTwoDays = new PlanWindow(now - 2 * DAY, "business", "code", now - 9 * DAY, "c", true);
        assertTrue(PlanWindow.isActive(running) && PlanWindow.isValid(running));
        // An hour past its end a code plan is no longer active but still valid; a preview that
        // ended an hour ago is not valid; two days past the end a plan is neither.
        assertTrue(!PlanWindow.isActive(endedHourAgo) && PlanWindow.isValid(endedHourAgo));
        assertFalse(PlanWindow.isValid(previewEnded));
        assertFalse(PlanWindow.isActive(endedTwoDays) || PlanWindow.isValid(endedTwoDays));
    }

    @Test
    public void aPlanCodeIsRefusedWithTheServersReason() throws Exception {
        // run() is called on the test thread; the main looper is then idled so the posted toast
        // appears.
        new PlanCodeTask(app, "+15550100", "ABCD-1234", (byte) 8).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("licence server: code not accepted", ShadowToast.getTextOfLatestToast());
        assertEquals("licence server: code not accepted", app.getSharedPreferences("plan_code", 0).getString("why", null));
        // The refused code stays stored so it can be retried, and no entitlement is written.
        assertEquals("ABCD-1234", PlanRedeemer.storedCode(app));
        assertNull(PlanStore.INSTANCE.readEntitlement(app));

        // The plan card's Redeem: the refusal reaches the card's callback and leaves Retry shown.
        MutableValue<Boolean> busy = new MutableValue<>(false), retry = new MutableValue<>(false);
        List<Object> shown = new ArrayList<>();
        Function1 callback = shown::add;
        // invoke() acts as the plan card's Redeem, with the card's state passed as MutableValue
        // holders the test can read afterwards.
        new PlanActionHandler(callback, app, busy, new MutableValue<>("+1 555 0100"), new MutableValue<>("WXYZ-9876"),
                new MutableValue<>(""), new MutableValue<>(null), new MutableValue<>(true), retry, (byte) 0).invoke();
        // The callback is reached through the main looper, so the looper is idled on each poll, up
        // to 5 s in all.
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("licence server: code not accepted"), shown);
        // After a refusal Retry is offered and the card is no longer busy.
        assertTrue(retry.getValue() && !busy.getValue());
        // The number is stored without spaces: "+1 555 0100" becomes "+15550100".
        assertEquals("+15550100", app.getSharedPreferences("plan_code", 0).getString("number", null));
    }

    @Test
    public void bootRearmsThePlanCheckAndRestartsServicesOnlyForItsActions() throws Exception {
        app.getSharedPreferences("tablet", 0).edit().putBoolean("on", true).apply();
        AlarmManager am = app.getSystemService(AlarmManager.class);
        // A time zone change is not one of the receiver's actions: no alarm is set and no service
        // is started.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        assertEquals(0, shadowOf(am).getScheduledAlarms().size());
        assertNull(shadowOf(app).getNextStartedService());

        MessagingBridge2.shared.getEngine(app).configureBucket("http://127.0.0.1:9", "box", "key", "secret");
        // After a package replace, a daily plan check alarm is set and services are started;
        // getNextStartedService takes them in start order, TabletService first and then
        // ListenService.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(am).getNextScheduledAlarm().interval);
        assertEquals(TabletService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(ListenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
