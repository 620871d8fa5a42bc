/*
 * One Robolectric test of the update screen against an UpdateHub started in a temporary folder. It
 * registers PlusBridge under the bridge authority, installs package info at version 1.4 with code
 * 4, publishes release 7 to the hub, and shows the update screen in a BaseActivity through
 * ComposeHost. After Check now, the screen must offer the new release. Update first sends the user
 * to the unknown-sources setting; once installs are allowed, it opens an installer session, and
 * the popup shows that session's result. The hub closes at the end of try-with-resources, before
 * the final check reads the session's package name.
 */
package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import hub.UpdateHub;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BaseActivity;
import unnamed.ComposeHost;
import unnamed.ComposerBlockFunction;
import unnamed.Content;
import unnamed.InstallState;

/** The update screen over the stand-in hub: after Check now the update card and the suite card show a newer release, Update starts the install and the popup shows its result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp-mdpi")
public class UpdateScreenTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aNewerReleaseShowsOnTheCardsAndUpdateStartsTheInstall() throws Exception {
        // Registers the provider under the bridge authority, so the screen's calls to that
        // authority reach PlusBridge.
        Robolectric.setupContentProvider(PlusBridge.class, "org.lanvenix.plus.bridge");
        // Process-wide state other tests may leave behind.
        InstallState.busy = false;
        InstallState.message = null;
        // Starts with installs denied, so the first tap on Update takes the settings path.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        PackageInfo info = new PackageInfo();
        info.packageName = app.getPackageName();
        // Version code 4 is lower than the published 7, so the release counts as newer.
        info.setLongVersionCode(4);
        info.versionName = "1.4";
        shadowOf(app.getPackageManager()).installPackage(info);
        try (UpdateHub hub = UpdateHub.start(tmp.newFolder())) {
            // Published with version code 7 and name "1.7+b2". The screen's text names it as 1.7.
            hub.publish("plus", "org.lanvenix.plus", 7, "1.7+b2", "second", "plus release 7".getBytes(StandardCharsets.UTF_8));
            Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
            // The update screen's entry lambda.
            ComposeHost.setContent(activity, new Content(0, true, new ComposerBlockFunction((byte) 8)));
            HostDriver ui = new HostDriver(activity.getWindow().getDecorView());
            assertTrue(ui.waitFor("No updates waiting."));
            ui.tap("Check now");
            assertTrue(ui.idle().toString(), ui.waitFor("An update is ready to install."));
            assertTrue(ui.idle().contains("Installed version: 1.4"));
            assertTrue(ui.idle().contains("1.7 is ready for Croft Plus."));

            // Without the install permission Update asks Android for it.
            ui.tap("Update");
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).getNextStartedActivity().getAction());
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            ui.tap("Update");
            // Up to 500 rounds of 20 ms, about 10 seconds. Each round runs the main looper, and
            // the loop ends once the install is no longer busy and a session exists.
            for (int i = 0; i < 500 && (InstallState.busy || app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The popup follows update_status: Robolectric's installer answers the commit without a status.
            HostDriver popup = new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(popup.waitFor("The install did not finish."));
        }
        // The session outlives the hub, so its package name can still be checked after the hub has
        // closed.
        assertEquals("org.lanvenix.plus", app.getPackageManager().getPackageInstaller().getAllSessions().get(0).getAppPackageName());
    }
}
