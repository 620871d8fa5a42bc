/*
 * Runs the update check and install flow against a local UpdateHub that serves signed release
 * manifests and APKs, driving PlusBridge through content provider calls. setUp registers the
 * provider and fake installed packages, so the check has versions to compare against. The tests
 * call update_check and update_all, then read the updates, update_notes and update_status tables
 * back as lists of string rows. The work runs off the calling thread, so await polls a condition
 * while idling the main looper. The static InstallState and each hub's SharedPreferences carry
 * results from one step to the next.
 */
package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import hub.UpdateHub;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.InstallState;
import unnamed.UpdateChecker;

@RunWith(RobolectricTestRunner.class)
public class HubUpdatesTest {
    /**
     * Base URI of the bridge provider; rows() appends a table name to it.
     */
    private static final Uri BRIDGE = Uri.parse("content://org.lanvenix.plus.bridge");
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Registers PlusBridge under its authority so content resolver calls reach it.
        // InstallState is static, so busy and message are reset for every test.
        Robolectric.setupContentProvider(PlusBridge.class, "org.lanvenix.plus.bridge");
        InstallState.busy = false;
        InstallState.message = null;
        // These are the installed versions the releases are compared against: plus at code 4, so
        // releases 5 and 7 are both newer, and contacts and caller at code 1.
        installed("org.lanvenix.plus", 4, "1.4");
        installed("org.lanvenix.contacts", 1, "1.1");
        installed("org.lanvenix.caller", 1, "1.1");
    }

    private void installed(String pkg, long code, String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.setLongVersionCode(code);
        info.versionName = name;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Reads every row of a bridge table as strings in column order; try-with-resources closes the
     * cursor.
     */
    private List<List<String>> rows(String table) {
        List<List<String>> out = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(Uri.withAppendedPath(BRIDGE, table), null, null, null, null)) {
            while (c.moveToNext()) {
                List<String> row = new ArrayList<>();
                for (int i = 0; i < c.getColumnCount(); i++) row.add(c.getString(i));
                out.add(row);
            }
        }
        return out;
    }

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 20 ms each round, which gives
     * background work about 20 seconds before the final assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void checkStagesOnlyVerifiedManifestsAndUpdateAllOpensAnInstallSession() throws Exception {
        File folder = tmp.newFolder();
        byte[] apk = "plus release 7".getBytes(StandardCharsets.UTF_8);
        try (UpdateHub hub = UpdateHub.start(folder)) {
            // Two plus releases are published: the updates row offers only the newest, 1.7, while
            // update_notes lists both, newest first.
            hub.publish("plus", "org.lanvenix.plus", 5, "1.5", "first", new byte[3]);
            hub.publish("plus", "org.lanvenix.plus", 7, "1.7+b12", "second", apk);
            // Signed by the hub, but for another package.
            hub.publish("contacts", "org.lanvenix.other", 3, "1.3", "x", new byte[3]);
            // A release whose text was changed after signing.
            hub.publish("caller", "org.lanvenix.caller", 3, "1.3", "x", new byte[3]);
            File caller = new File(folder, "latest-caller.json");
            // Rewrites the escaped version_code field in latest-caller.json from 3 to 4 after
            // publish, so the stored text differs from what was signed.
            Files.writeString(caller.toPath(), Files.readString(caller.toPath()).replace("version_code\\\":3", "version_code\\\":4"));

            // update_check returns before the check is done. The test treats a nonzero
            // last_attempt in hub_caller's preferences as the point where the checks have run.
            app.getContentResolver().call(BRIDGE, "update_check", null, null);
            await(() -> app.getSharedPreferences("hub_caller", 0).getLong("last_attempt", 0) != 0);
            // Only plus passes. Its row holds the name, installed 1.4, offered 1.7 with the +b12
            // suffix dropped, and 0 in the last column, which becomes 1 once the download is
            // ready. The two rejected manifests each add one to their hub's fails count.
            assertEquals(Arrays.asList(Arrays.asList("Croft Plus", "1.4", "1.7", "0")), rows("updates"));
            assertEquals(Arrays.asList(Arrays.asList("1.7+b12", "second"), Arrays.asList("1.5", "first")), rows("update_notes"));
            assertEquals(1, app.getSharedPreferences("hub_contacts", 0).getInt("fails", 0));
            assertEquals(1, app.getSharedPreferences("hub_caller", 0).getInt("fails", 0));

            // Without the install permission the suite is told to ask for it.
            app.getContentResolver().call(BRIDGE, "update_all", null, null);
            assertEquals(Arrays.asList(Arrays.asList("0", "needs-install-permission", "0")), rows("update_status"));

            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            app.getContentResolver().call(BRIDGE, "update_all", null, null);
            // update_all sets InstallState.busy while it works; the test waits until it is false
            // again before leaving the hub's try block.
            await(() -> !InstallState.busy);
        }
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        // The first session is for org.lanvenix.plus, the only update that passed verification.
        PackageInstaller.SessionInfo session = installer.getAllSessions().get(0);
        assertEquals("org.lanvenix.plus", session.getAppPackageName());
        // Downloaded and hash-checked: the row is ready. Robolectric's installer answers the commit
        // without a status, which the receiver records as a failed install.
        assertEquals("1", rows("updates").get(0).get(3));
        assertEquals(Arrays.asList(Arrays.asList("0", "The install did not finish.", "0")), rows("update_status"));
    }

    @Test
    public void aCorruptDownloadIsNotInstalled() throws Exception {
        File folder = tmp.newFolder();
        try (UpdateHub hub = UpdateHub.start(folder)) {
            hub.publish("plus", "org.lanvenix.plus", 7, "1.7", "second", new byte[8]);
            // Runs the checker directly on this thread, so the manifest is staged before the APK
            // on the hub is overwritten.
            new UpdateChecker(app, null, (byte) 1).run();
            // Replaces the served APK with eight different bytes after the manifest was published,
            // so the downloaded file no longer matches its checksum.
            Files.write(new File(folder, "plus-7.apk").toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            app.getContentResolver().call(BRIDGE, "update_all", null, null);
            await(() -> !InstallState.busy);
        }
        // A checksum mismatch records this message, opens no install session and removes the
        // downloaded file from the cache's hub folder.
        assertEquals("The downloaded file did not match its checksum, so it was not installed.", InstallState.message);
        assertTrue(app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
        assertFalse(new File(app.getCacheDir(), "hub/plus-7.apk").exists());
    }
}
