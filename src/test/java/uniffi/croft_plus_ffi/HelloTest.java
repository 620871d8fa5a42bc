/*
 * Checks the number-based pairing handshake between two PlusEngine instances by feeding the byte
 * frames one engine returns straight into the other's incoming calls. The pair helper runs the
 * whole exchange and asserts each intermediate event. Both tests build on it. One checks the
 * linked state, lookups, shared codes, bells and goodbye. The other checks how a changed key is
 * held and undone, and that malformed frames are rejected.
 */
package uniffi.croft_plus_ffi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelloTest {
    /**
     * The two numbers are written in different formats. The assertions below still expect lookups
     * and linked-number lists to match, so the engine must not compare them as raw strings.
     */
    private static final String NUM_A = "+1 555 0100";
    private static final String NUM_B = "+15550200";

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each call creates a new folder, so each engine gets its own data directory and therefore its
     * own identity.
     */
    private PlusEngine engine() throws Exception {
        return new PlusEngine(tmp.newFolder().getAbsolutePath());
    }

    /**
     * Asserts that exactly one peer record exists before returning it, so every caller also checks
     * that no duplicate record was created.
     */
    private static HelloPeer only(PlusEngine engine) {
        assertEquals(1, engine.helloPeers().size());
        return engine.helloPeers().get(0);
    }

    // probe -> incoming -> accept -> answer, and the answer's reply back
    private static void pair(PlusEngine a, PlusEngine b) {
        // The probe leaves a's record in "sent". b reports "requested" with a's key, but its
        // lookup stays empty until the exchange finishes.
        byte[] probe = a.helloProbe(NUM_B, true);
        assertEquals("sent", only(a).getState());
        HelloEvent asked = b.helloIncoming(NUM_A, probe);
        assertEquals("requested", asked.getKind());
        assertEquals(a.publicHex(), asked.getPublicHex());
        assertEquals("", b.lookup(NUM_A));
        // b's accept frame goes into a's answer, which links and queues one reply. That reply
        // makes b link with nothing further to send, so pairing takes three frames: probe, accept,
        // reply.
        HelloEvent answered = a.helloAnswer(NUM_B, b.helloAccept(NUM_A, asked.getPublicHex()), true, "ask");
        assertEquals("linked", answered.getKind());
        assertTrue(answered.getShown());
        HelloEvent last = b.helloIncoming(NUM_A, answered.getOut().get(0));
        assertEquals("linked", last.getKind());
        assertTrue(last.getOut().isEmpty());
    }

    @Test
    public void twoEnginesPairThroughFrames() throws Exception {
        PlusEngine a = engine();
        PlusEngine b = engine();
        pair(a, b);
        assertEquals(b.publicHex(), only(a).getPublicHex());
        assertEquals("linked", only(a).getState());
        assertEquals(a.publicHex(), only(b).getPublicHex());
        assertEquals("linked", only(b).getState());
        // The digits-only form of NUM_B still resolves to b's device.
        assertEquals(b.deviceId(), a.lookup("15550200"));
        assertEquals(a.deviceId(), b.lookup(NUM_A));
        assertTrue(a.helloKeyShown(b.deviceId()) && b.helloContactShown(NUM_A));
        assertEquals(Collections.singletonList(NUM_B), a.helloLinkedNumbers());
        // Probing a number that is already linked yields an empty frame instead of a new probe.
        assertEquals(0, a.helloProbe(NUM_B, true).length);
        PlusCode code = a.codeForPeer(b.deviceId());
        PlusCode other = b.codeForPeer(a.deviceId());
        // Both sides derive a six-digit code with at most 30 seconds left. The codes may differ
        // only if one call landed in a fresh window, which shows as exactly 30 seconds left.
        assertTrue(code.getCode().matches("\\d{6}") && code.getSecondsLeft_pVg5ArA() <= 30);
        assertTrue(code.getCode().equals(other.getCode()) || code.getSecondsLeft_pVg5ArA() == 30
                || other.getSecondsLeft_pVg5ArA() == 30);

        // A failed delivery puts NUM_B on the bell list. Sending the bell removes it, and b sees
        // the frame as kind "bell".
        a.helloNoteDelivery(NUM_B, false);
        assertEquals(Collections.singletonList(NUM_B), a.bellsDue());
        assertEquals("bell", b.helloIncoming(NUM_A, a.helloBell(NUM_B)).getKind());
        assertTrue(a.bellsDue().isEmpty());
        // A goodbye marks b's record ended and clears its number lookup.
        assertEquals("ended", b.helloIncoming(NUM_A, a.helloGoodbye(NUM_B)).getKind());
        assertTrue(only(b).getEnded());
        assertEquals("", b.lookup(NUM_A));
    }

    @Test
    public void changedKeyShowsAndMalformedFrameFails() throws Exception {
        PlusEngine a = engine();
        PlusEngine b = engine();
        pair(a, b);
        PlusEngine stranger = engine();
        // A probe from a third engine claiming NUM_B, sent through the trusted path, yields
        // "changed" with no reply frame. a stores the stranger's key and blanks the lookup while
        // the change is pending.
        HelloEvent event = a.helloIncomingTrusted(NUM_B, stranger.helloProbe(NUM_A, false));
        assertEquals("changed", event.getKind());
        assertTrue(event.getOut().isEmpty());
        assertEquals("changed", only(a).getState());
        assertEquals(stranger.publicHex(), only(a).getPublicHex());
        assertEquals("", a.lookup(NUM_B));
        // Ignoring the change restores b's key and the device lookup.
        a.helloIgnoreChange(NUM_B);
        assertEquals(b.publicHex(), only(a).getPublicHex());
        assertEquals(b.deviceId(), a.lookup(NUM_B));

        byte[] frame = b.helloStart(NUM_A);
        // Three bad frames are tried: three arbitrary bytes, a real start frame cut to 36 bytes,
        // and an accept frame from the stranger. Catching Throwable also traps fail()'s
        // AssertionError, which then fails the instanceof check.
        for (byte[] bad : new byte[][] {new byte[] {1, 2, 3}, java.util.Arrays.copyOf(frame, 36),
                stranger.helloAccept(NUM_B, stranger.publicHex())}) {
            try {
                a.helloIncoming(NUM_B, bad);
                fail();
            } catch (Throwable expected) {
                assertTrue(expected instanceof PlusException.Failed);
            }
        }
    }
}
