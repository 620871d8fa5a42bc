/*
 * Tests the update path. A local UpdateHub publishes signed manifests, the app's bundled public
 * key verifies them, and updateRecordCheck, updateJudge and updateChangesSince decide what to
 * offer. Each check takes an UpdateState and returns a new one, so tests chain the calls to build
 * up history such as failure counts and the highest version seen.
 */
package uniffi.croft_plus_ffi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import hub.UpdateHub;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private static final String PKG = "org.lanvenix.plus";

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    // The raw key as the app reads its asset: the armour dropped, the 12-byte header stripped.
    private static byte[] appKey() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("update-public.pem")) {
            // Strips the armour lines and all whitespace, then base64-decodes the rest. The length
            // check guards the fixed offset: 44 − 12 leaves 32 key bytes.
            String pem = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("-----[^\n]*-----|\\s", "");
            byte[] der = Base64.getDecoder().decode(pem);
            assertEquals(44, der.length);
            return Arrays.copyOfRange(der, 12, 44);
        }
    }

    /**
     * For code 9 this gives version name "1.9" and file "plus-9.apk".
     */
    private static String manifest(String pkg, long code) {
        return "{\"package\":\"" + pkg + "\",\"version_name\":\"1." + code + "\",\"version_code\":" + code
                + ",\"sha256\":\"00\",\"size\":10,\"apk\":\"plus-" + code + ".apk\",\"min_safe_code\":0}";
    }

    private static UpdateState state() {
        // Starting state: every counter zero and no final value.
        return new UpdateState(0L, 0L, 0L, 0L, 0L, 0, null);
    }

    @Test
    public void hubReleaseVerifiesWithTheAppKeyAndIsAvailable() throws Exception {
        try (UpdateHub hub = UpdateHub.start(tmp.newFolder())) {
            // Two releases are published, 5 and 7. The latest manifest is fetched through the URL
            // template in "plus.hub.url", with {file} filled in.
            hub.publish("plus", PKG, 5, "1.5", "first", new byte[10]);
            hub.publish("plus", PKG, 7, "1.7", "second", new byte[20]);
            String url = System.getProperty("plus.hub.url").replace("{file}", "latest-plus.json");
            String text;
            try (InputStream in = new URL(url).openStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            UpdateManifest manifest = Croft_plus_ffiKt.updateVerify(text, appKey(), PKG);
            assertEquals(7L, manifest.getVersionCode());
            assertEquals(20L, manifest.getSize());
            // Recording the check raises the highest version seen to 7. With 4 installed, version
            // 7 is judged available.
            UpdateState checked = Croft_plus_ffiKt.updateRecordCheck(state(), manifest, 1000L);
            assertEquals(7L, checked.getHighWaterCode());
            assertTrue(Croft_plus_ffiKt.updateJudge(manifest, 4L, checked, 2000L, true) instanceof UpdateVerdict.Available);
            // Changes after 4 list 1.7 then 1.5, newest first; after 5 only 1.7 remains.
            List<UpdateChange> changes = Croft_plus_ffiKt.updateChangesSince(manifest, 4L);
            assertEquals(Arrays.asList("1.7", "1.5"), Arrays.asList(changes.get(0).getName(), changes.get(1).getName()));
            assertEquals(1, Croft_plus_ffiKt.updateChangesSince(manifest, 5L).size());
        }
    }

    @Test
    public void badSignatureOrOtherPackageIsRefused() throws Exception {
        String signed = UpdateHub.sign(manifest(PKG, 9));
        // The first tampers with version_code inside the signed text, so the signature fails;
        // quotes there are escaped. The second is validly signed but for another package. Both
        // must be refused, while the untouched text verifies.
        String[] bad = {signed.replace("version_code\\\":9", "version_code\\\":10"), UpdateHub.sign(manifest("org.lanvenix.other", 9))};
        for (String text : bad) {
            try {
                Croft_plus_ffiKt.updateVerify(text, appKey(), PKG);
                fail(text);
            } catch (Exception e) {
                assertTrue(e instanceof PlusException.Failed);
            }
        }
        assertEquals(9L, Croft_plus_ffiKt.updateVerify(signed, appKey(), PKG).getVersionCode());
    }

    @Test
    public void judgeHoldsBackOldSkippedAndAfterFailures() throws Exception {
        UpdateManifest m = Croft_plus_ffiKt.updateVerify(UpdateHub.sign(manifest(PKG, 9)), appKey(), PKG);
        // An installed 9 gets nothing. Having already seen 12 holds back 9. A state with 9 in its
        // first field holds back 9 when the last argument is false.
        assertTrue(Croft_plus_ffiKt.updateJudge(m, 9L, state(), 0L, true) instanceof UpdateVerdict.None);
        UpdateState seen = Croft_plus_ffiKt.updateRecordCheck(state(), Croft_plus_ffiKt.updateVerify(UpdateHub.sign(manifest(PKG, 12)), appKey(), PKG), 0L);
        assertTrue(Croft_plus_ffiKt.updateJudge(m, 1L, seen, 0L, true) instanceof UpdateVerdict.None);
        assertTrue(Croft_plus_ffiKt.updateJudge(m, 1L, new UpdateState(9L, 0L, 0L, 0L, 0L, 0, null), 0L, false) instanceof UpdateVerdict.None);
        // Two failed checks, at 1000 and 2000, give a count of 2. At 3000 only a true last
        // argument gets the update. At 2000 + 2 × 3,600,000 ms it is available either way, and a
        // successful check resets the count.
        UpdateState failed = Croft_plus_ffiKt.updateRecordCheck(Croft_plus_ffiKt.updateRecordCheck(state(), null, 1000L), null, 2000L);
        assertEquals(2, failed.getFailCount_pVg5ArA());
        assertTrue(Croft_plus_ffiKt.updateJudge(m, 1L, failed, 3000L, false) instanceof UpdateVerdict.None);
        assertTrue(Croft_plus_ffiKt.updateJudge(m, 1L, failed, 3000L, true) instanceof UpdateVerdict.Available);
        assertTrue(Croft_plus_ffiKt.updateJudge(m, 1L, failed, 2000L + 2 * 3_600_000L, false) instanceof UpdateVerdict.Available);
        assertEquals(0, Croft_plus_ffiKt.updateRecordCheck(failed, m, 4000L).getFailCount_pVg5ArA());
    }
}
