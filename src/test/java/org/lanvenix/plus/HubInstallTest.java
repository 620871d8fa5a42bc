/*
 * Checks how install results are handled under Robolectric. HubInstallReceiver turns
 * PackageInstaller status broadcasts into values in the static InstallState, and
 * HubConfirmActivity later starts a confirmation intent that was held there. Both classes share
 * that static state, so each test starts from the reset in the @Before method. Within a test the
 * order of steps matters, because an intent held in one step is cleared or reused by the next.
 * Started activities are read back through Robolectric shadows.
 */
package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import unnamed.InstallState;

@RunWith(RobolectricTestRunner.class)
public class HubInstallTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * InstallState fields are static, so values left by an earlier test would carry into this one.
     * Clearing them gives the starting state: app not in the foreground, nothing held and no
     * result recorded.
     */
    @Before
    public void reset() {
        InstallState.foreground = false;
        InstallState.pendingIntent = null;
        InstallState.message = null;
    }

    /**
     * Builds a broadcast with the action the receiver handles and the given PackageInstaller
     * status. Callers add EXTRA_INTENT or EXTRA_STATUS_MESSAGE as each case needs.
     */
    private Intent result(int status) {
        return new Intent("org.lanvenix.plus.HUB_INSTALL_RESULT")
                .putExtra(PackageInstaller.EXTRA_STATUS, status);
    }

    @Test
    public void receiverHoldsOrOpensConfirmationAndRecordsResults() {
        HubInstallReceiver receiver = new HubInstallReceiver();
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // While foreground is false, a pending-user-action result is held in
        // InstallState.pendingIntent and no activity is started.
        receiver.onReceive(app, result(PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        assertEquals(confirm.getAction(), InstallState.pendingIntent.getAction());
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // Clearing the held intent first lets the next step show that, in the foreground, nothing
        // is held and the confirmation starts at once.
        InstallState.pendingIntent = null;
        InstallState.foreground = true;
        receiver.onReceive(app, result(PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        assertNull(InstallState.pendingIntent);
        assertEquals(confirm.getAction(), Shadows.shadowOf(app).getNextStartedActivity().getAction());

        // A non-blank status message is recorded as given, a blank one ("  ") is replaced by a
        // fixed text, and success records "". The empty string keeps a finished install apart from
        // no result at all, which is null.
        receiver.onReceive(app, result(PackageInstaller.STATUS_FAILURE_CONFLICT)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "conflict"));
        assertEquals("conflict", InstallState.message);
        receiver.onReceive(app, result(PackageInstaller.STATUS_FAILURE)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "  "));
        assertEquals("The install did not finish.", InstallState.message);
        receiver.onReceive(app, result(PackageInstaller.STATUS_SUCCESS));
        assertEquals("", InstallState.message);
        // Another action is ignored.
        receiver.onReceive(app, new Intent("other").putExtra(PackageInstaller.EXTRA_STATUS, 1));
        // The message is still the success value, so the broadcast with an unknown action left
        // InstallState unchanged even though it carried a status extra.
        assertEquals("", InstallState.message);
    }

    @Test
    public void confirmActivityOpensHeldConfirmationOnceAndFinishes() {
        Intent held = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        InstallState.pendingIntent = held;
        // Started by this package: the referrer the system records is the caller's package.
        ActivityController<HubConfirmActivity> controller = Robolectric.buildActivity(HubConfirmActivity.class);
        // Setting mReferrer before create() puts this package's name in place when the activity's
        // onCreate runs.
        ReflectionHelpers.setField(controller.get(), "mReferrer", app.getPackageName());
        HubConfirmActivity activity = controller.create().get();
        // assertSame shows that the very Intent object that was held gets started. The activity
        // then finishes and clears the hold, so the confirmation opens only once.
        assertSame(held, Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(true, activity.isFinishing());
        assertNull(InstallState.pendingIntent);

        // A caller with an explicit referrer is not trusted: the confirmation stays held.
        InstallState.pendingIntent = held;
        // A referrer passed as an extra makes the activity finish without starting anything, and
        // the held intent stays in place for a later start.
        HubConfirmActivity other = Robolectric.buildActivity(HubConfirmActivity.class,
                new Intent().putExtra(Intent.EXTRA_REFERRER_NAME, "android-app://evil.app")).create().get();
        assertNull(Shadows.shadowOf(other).getNextStartedActivity());
        assertSame(held, InstallState.pendingIntent);
        assertEquals(true, other.isFinishing());
    }
}
