/*
 * Checks PlusEngine behaviour that needs no network. It covers identity kept per data directory,
 * configuration reported in status, symmetric safety numbers, the text message helpers, and the
 * outbox error and handle destruction. Every test except the first uses its own temporary folder.
 */
package uniffi.croft_plus_ffi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlusEngineTest {
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns the same application files directory on every call, so engines built from it share
     * one stored identity.
     */
    private String filesDir() {
        return RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath();
    }

    @Test
    public void identityIsKeptPerDataDirectory() throws Exception {
        // The key is 64 lowercase hex characters. Reopening the same directory returns it again,
        // while a fresh folder yields a different key.
        String key = new PlusEngine(filesDir()).publicHex();
        assertTrue(key.matches("[0-9a-f]{64}"));
        assertEquals(key, new PlusEngine(filesDir()).publicHex());
        assertNotEquals(key, new PlusEngine(tmp.newFolder().getAbsolutePath()).publicHex());
    }

    @Test
    public void configureShowsInStatus() throws Exception {
        PlusEngine engine = new PlusEngine(tmp.newFolder().getAbsolutePath());
        assertFalse(engine.status().getConfigured());
        // After configure, status reports the address and the configured flag, while the plus flag
        // stays false.
        engine.configure("http://127.0.0.1:8080", "secret");
        PlusStatus status = engine.status();
        assertTrue(status.getConfigured());
        assertEquals("http://127.0.0.1:8080", status.getAddress());
        assertFalse(status.getPlus());
        assertEquals(engine.deviceId(), status.getDeviceId());
    }

    @Test
    public void safetyNumberIsTheSameOnBothSides() throws Exception {
        PlusEngine a = new PlusEngine(tmp.newFolder().getAbsolutePath());
        PlusEngine b = new PlusEngine(tmp.newFolder().getAbsolutePath());
        // The number is twelve five-digit groups and is identical from either side. An argument
        // that is not a hex key, such as a phone number, yields an empty string rather than an
        // exception.
        String number = a.safetyNumber(b.publicHex());
        assertTrue(number.matches("(\\d{5} ){11}\\d{5}"));
        assertEquals(number, b.safetyNumber(a.publicHex()));
        assertEquals("", a.safetyNumber("+15551234567"));
    }

    @Test
    public void textMessageRoundTripsAndBadLinesParseToNull() {
        // Builds a message with reply id "r1", no forward source and timestamp 1000, then parses
        // it back field by field. A broken payload and text without the message prefix both parse
        // to null.
        OutMsg out = Croft_plus_ffiKt.msgBuildText("héllo", "r1", null, 1000L);
        MsgRec rec = Croft_plus_ffiKt.msgParse(out.getText());
        assertEquals(out.getId(), rec.getId());
        assertEquals("héllo", rec.getText());
        assertEquals("r1", rec.getReplyTo());
        assertNull(rec.getForwardFrom());
        assertEquals(1000L, rec.getTs());
        assertNull(Croft_plus_ffiKt.msgParse("croft-plus-msg:v1:{broken"));
        assertNull(Croft_plus_ffiKt.msgParse("hello"));
        // The clamp keeps 500 against a limit of 900 but cuts 5000 down to 900.
        assertEquals(500L, Croft_plus_ffiKt.msgClampTs(500L, 900L));
        assertEquals(900L, Croft_plus_ffiKt.msgClampTs(5000L, 900L));
    }

    @Test
    public void handlesCloneAndFree() throws Exception {
        PlusEngine engine = new PlusEngine(tmp.newFolder().getAbsolutePath());
        // The outbox is a separate handle and is destroyed on its own. Cancelling an unknown id
        // fails with "no such item".
        PlusOutbox outbox = engine.outbox();
        Throwable failure = null;
        try {
            outbox.cancel("m1");
        } catch (Throwable e) {
            failure = e;
        }
        assertTrue(failure instanceof PlusException.Failed);
        assertEquals("no such item", ((PlusException.Failed) failure).getV1());
        outbox.destroy();
        engine.destroy();
        // Once destroyed, the engine handle throws IllegalStateException on further calls.
        try {
            engine.publicHex();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
