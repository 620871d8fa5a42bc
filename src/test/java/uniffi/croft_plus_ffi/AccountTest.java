package uniffi.croft_plus_ffi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private interface Call {
        void run() throws Exception;
    }

    private static String refusal(Call call) throws Exception {
        try {
            call.run();
        } catch (PlusException.Failed e) {
            return e.getV1();
        }
        fail("not refused");
        return null;
    }

    @Test
    public void licenceServerRefusesAndBillingAnswersUnpaid() throws Exception {
        PlusEngine engine = new PlusEngine(tmp.newFolder().getAbsolutePath());
        engine.configure("http://127.0.0.1:9", "key");
        assertEquals("licence server: code not accepted", refusal(() -> engine.redeemCoupon("PLUS-2026", "", "+15551234567", "")));
        assertEquals("licence server: enrolment refused", refusal(() -> engine.enrol(engine.publicHex(), "phone")));
        assertTrue(refusal(() -> engine.enrolAdditional(engine.publicHex(), "tablet")).startsWith("licence server"));
        assertEquals("none", engine.subscription().getState());
        assertEquals("none", engine.simSubscribe().getState());
        assertFalse(engine.planActive());
        assertTrue(engine.devices().isEmpty());
        assertEquals("no operator access", refusal(() -> engine.operatorView("/v1/operator/tenants")));
    }
}
