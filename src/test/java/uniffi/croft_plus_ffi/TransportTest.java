/*
 * Tests message transport between two engines, each running listen on its own thread with a Hooks
 * recorder. It covers a private direct link, a bucket server, and PlusStreams numbering in
 * isolation. start() points the "croft.plus.links" property at a new folder before creating the
 * engines. stop() shuts both transports and joins the listener threads. Incoming messages collect
 * in blocking queues and are awaited with a timeout, so a lost message fails the test instead of
 * hanging it.
 */
package uniffi.croft_plus_ffi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Holds "peer state" strings reported by the private link callback, in arrival order.
     */
    private final LinkedBlockingQueue<String> links = new LinkedBlockingQueue<>();
    private PlusEngine a;
    private PlusEngine b;
    private Thread listenA;
    private Thread listenB;

    /** What one engine's listen hands over: {peer, body, id, kind, route}, and the connection states. */
    private static final class Hooks implements PlusHooks {
        /**
         * Each entry is {peer, body, id, kind, route}, and up keeps connection flags in the order
         * they were reported.
         */
        final LinkedBlockingQueue<String[]> in = new LinkedBlockingQueue<>();
        final LinkedBlockingQueue<Boolean> up = new LinkedBlockingQueue<>();

        @Override
        public void connection(boolean connected) {
            up.add(connected);
        }

        @Override
        public void incoming(String peer, String body, String id, String kind, String route, long ts) {
            in.add(new String[] {peer, body, id, kind, route});
        }

        String[] next() throws InterruptedException {
            // Waits up to ten seconds. A null means nothing arrived, which fails the test.
            String[] got = in.poll(10, TimeUnit.SECONDS);
            assertTrue(got != null);
            return got;
        }
    }

    private final Hooks hooksA = new Hooks();
    private final Hooks hooksB = new Hooks();

    private void start() throws Exception {
        // The property is set before either engine is created and cleared in stop().
        System.setProperty("croft.plus.links", tmp.newFolder().getPath());
        a = new PlusEngine(tmp.newFolder("a").getPath());
        b = new PlusEngine(tmp.newFolder("b").getPath());
        // listen blocks, so each engine runs it on its own thread, which stop() ends and joins.
        listenA = new Thread(() -> a.listen(hooksA));
        listenB = new Thread(() -> b.listen(hooksB));
        listenA.start();
        listenB.start();
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("croft.plus.links");
        // The streams-only test never calls start(), so there is nothing to shut down.
        if (a == null) {
            return;
        }
        for (PlusEngine e : new PlusEngine[] {a, b}) {
            e.stop();
            e.stopPrivate();
        }
        // The joins are bounded at five seconds each, so a listener that fails to exit delays
        // teardown but cannot block it forever.
        listenA.join(5000);
        listenB.join(5000);
    }

    @Test
    public void privateLinkCarriesMessageAndAckComesBack() throws Exception {
        start();
        // One hooks object serves both engines. It routes each private message to the recipient's
        // Hooks with route "private", so next() works the same as for standard delivery.
        PlusPrivateHooks hooks = new PlusPrivateHooks() {
            @Override
            public void incomingPrivate(String sender, String recipient, String kind, String payload, String id, long ts) {
                (recipient.equals(a.deviceId()) ? hooksA : hooksB).in.add(new String[] {sender, payload, id, kind, "private"});
            }

            @Override
            public void linkState(String peer, String state, String detail) {
                links.add(peer + " " + state);
            }
        };
        a.startPrivate(hooks);
        b.startPrivate(hooks);
        String keyA = a.deviceId();
        String keyB = b.deviceId();
        // Only a's side is switched to private; b still reports "standard" for a.
        a.setRoute(keyB, "private");
        assertEquals("private", a.routeOf(keyB));
        assertEquals("standard", b.routeOf(keyA));
        assertEquals("live", a.privateOpen(keyB));
        // Both ends report "live", but in either order, so the strings are compared as sets.
        assertEquals(Set.of(keyB + " live", keyA + " live"),
                Set.of(links.poll(5, TimeUnit.SECONDS), links.poll(5, TimeUnit.SECONDS)));

        // The streams share the engines' data folders, "a" and "b".
        PlusStreams streamsA = new PlusStreams(tmp.getRoot() + "/a");
        PlusStreams streamsB = new PlusStreams(tmp.getRoot() + "/b");
        OutMsg msg = streamsA.sendPrepare(keyB, "msg", "hello", null, null, 0, null, null, null, false, null);
        PlusOutbox outbox = a.outbox();
        String item = outbox.enqueue(keyB, msg.getKind(), msg.getText(), msg.getId());
        // tick sends the queued item; b's streams then deliver it as sequence 1.
        List<OutboxEvent> events = new ArrayList<>(outbox.tick(System.currentTimeMillis()));
        String[] got = hooksB.next();
        assertArrayEquals(new String[] {keyA, msg.getText(), msg.getId(), "msg", "private"}, got);
        Delivery delivered = streamsB.onIncoming(keyA, got[1]).get(0);
        assertEquals("deliver", delivered.getKind());
        assertEquals("hello", delivered.getMsg().getText());
        assertEquals(1L, delivered.getMsg().getSeq_s_VKNKU());
        // Polls up to 50 × 100 ms = 5 s for "delivered", then collects the tick events, whose last
        // one must show that state.
        for (int i = 0; i < 50 && !outbox.state(item).getState().equals("delivered"); i++) {
            Thread.sleep(100);
        }
        events.addAll(outbox.tick(System.currentTimeMillis()));
        assertEquals("delivered", events.get(events.size() - 1).getState());

        // b acknowledges through its outbox. a reads this as a receipt through sequence 1, which
        // clears a's unacked list.
        Delivery ack = streamsB.acksDue(keyA).get(0);
        assertTrue(b.outbox().sendEphemeral(keyA, ack.getOutText()));
        Delivery receipt = streamsA.onIncoming(keyB, hooksA.next()[1]).get(0);
        assertEquals("receipt", receipt.getKind());
        assertEquals(1L, receipt.getHaveThrough_s_VKNKU());
        assertTrue(streamsA.unacked(keyB).isEmpty());

        // After closing, the link reads "offline". An ephemeral send to an unknown peer returns
        // false rather than throwing.
        a.privateClose(keyB);
        assertEquals("offline", a.privateState(keyB));
        assertFalse(b.outbox().sendEphemeral("00ff", "x"));
    }

    @Test
    public void bucketHoldsMessagesAndFilesUntilThePeerTakesThem() throws Exception {
        start();
        try (BucketServer server = new BucketServer("box", "key", "secret")) {
            String keyA = a.deviceId();
            String keyB = b.deviceId();
            a.configureBucket(server.endpoint(), "box", "key", "secret");
            assertTrue(a.bucketConfigured());
            // The same check later fails with a 403 when the secret is wrong.
            a.bucketCheck();
            a.send(keyB, "first", "m1");
            a.send(keyB, "second", "m2");
            // m2 is withdrawn before b polls, so a second withdraw returns false and only m1 and
            // the file reach b.
            assertTrue(a.bucketMsgWaiting(keyB, "m2"));
            assertTrue(a.bucketMsgWithdraw(keyB, "m2"));
            assertFalse(a.bucketMsgWaiting(keyB, "m2"));
            assertFalse(a.bucketMsgWithdraw(keyB, "m2"));
            File file = tmp.newFile("photo.jpg");
            // 70,000 bytes from a generator seeded with 1, so the content is the same on every
            // run.
            byte[] bytes = new byte[70_000];
            new java.util.Random(1).nextBytes(bytes);
            Files.write(file.toPath(), bytes);
            a.sendFile(keyB, file.getPath());

            b.configureBucket(server.endpoint(), "box", "key", "secret");
            b.pollNow();
            Boolean up;
            // Skips "disconnected" reports until a true arrives. A five-second silence gives null,
            // which fails the check below.
            do {
                up = hooksB.up.poll(5, TimeUnit.SECONDS);
            } while (Boolean.FALSE.equals(up));
            assertEquals(true, up);
            Map<String, String[]> got = new HashMap<>();
            // The two arrivals may come in either order, so they are keyed by kind: "msg" and
            // "file".
            for (int i = 0; i < 2; i++) {
                String[] in = hooksB.next();
                got.put(in[3], in);
            }
            assertArrayEquals(new String[] {keyA, "first", "m1", "msg", "standard"}, got.get("msg"));
            b.stop();
            listenB.join(5000);
            // Once b has taken m1, it no longer waits in the bucket.
            assertFalse(a.bucketMsgWaiting(keyB, "m1"));
            String note = got.get("file")[1];
            String dest = tmp.newFolder("received").getPath();
            // A note whose name is changed to "..\/photo.jpg" (slash escaped in the note) is
            // refused with "bad file name". The unchanged note writes dest/photo.jpg with
            // identical bytes.
            assertEquals("bad file name", failure(() -> b.receiveFile(note.replace("\"photo.jpg\"", "\"..\\/photo.jpg\""), dest)));
            String path = b.receiveFile(note, dest);
            assertEquals(new File(dest, "photo.jpg").getPath(), path);
            assertArrayEquals(bytes, Files.readAllBytes(new File(path).toPath()));

            // A wrong secret makes the check fail with a message containing 403. clearBucket then
            // leaves no bucket configured.
            b.configureBucket(server.endpoint(), "box", "key", "wrong");
            assertTrue(failure(() -> b.bucketCheck()).contains("403"));
            b.clearBucket();
            assertFalse(b.bucketConfigured());
        }
    }

    /**
     * Returns the message of the expected PlusException.Failed. Any other throwable fails the test
     * through the cast.
     */
    private static String failure(org.junit.function.ThrowingRunnable call) {
        return ((PlusException.Failed) assertThrows(Throwable.class, call)).getV1();
    }

    @Test
    public void streamsNumberResendTypeAndExpire() throws Exception {
        String peer = "b";
        PlusStreams out = new PlusStreams(tmp.newFolder().getPath());
        PlusStreams in = new PlusStreams(tmp.newFolder().getPath());
        String first = out.sendPrepare(peer, "msg", "one", null, null, 0, null, null, null, false, null).getText();
        OutMsg second = out.sendPrepare(peer, "msg", "two", null, null, 0, null, null, null, false, null);
        // This react returns null and takes no sequence number: "one" and "two" keep 1 and 2, as
        // the later withdraw and ack of 2 show.
        assertNull(out.sendPrepare(peer, "react", null, null, null, 0, null, "x", true, false, null));

        // Getting 2 before 1 makes the receiver ask for a resend, and the sender answers with the
        // text of "one". "one" then arrives late, its repeat is dropped, and acks cover through 2.
        List<Delivery> got = in.onIncoming("a", second.getText());
        assertEquals("ask_resend", got.get(1).getKind());
        assertEquals(first, out.onIncoming(peer, got.get(1).getOutText()).get(0).getOutText());
        assertTrue(in.onIncoming("a", first).get(0).getLate());
        assertTrue(in.onIncoming("a", first).isEmpty());
        assertEquals(2L, in.acksDue("a").get(0).getHaveThrough_s_VKNKU());
        assertEquals(second.getText(), out.withdraw_2TYgG_w(peer, 2).getText());
        long now = System.currentTimeMillis();
        // Nothing is resent at once. One RESEND_MS later both unacked messages go out again, until
        // an ack through 2 clears both.
        assertTrue(out.tick(now).isEmpty());
        assertEquals(2, out.tick(now + Streams.RESEND_MS).get(0).getDeliveries().size());
        assertEquals(2, out.onAck_Rggbf5I(peer, 2));
        assertTrue(out.unacked(peer).isEmpty());
        // With disappearing set to 60, the next message carries a ttl of 60. Two resend intervals
        // later it is neither resent nor left unacked.
        out.setDisappear_2TYgG_w(peer, 60);
        OutMsg third = out.sendPrepare(peer, "msg", "three", null, null, 0, null, null, null, false, null);
        assertEquals(60L, Croft_plus_ffiKt.msgParse(third.getText()).getTtl_6VbMDqA().value);
        assertTrue(out.tick(now + 2 * Streams.RESEND_MS).isEmpty());
        assertTrue(out.unacked(peer).isEmpty());

        OutMsg typing = out.sendPrepare(peer, "typing", null, null, null, 0, null, null, null, false, null);
        // Typing turns on; a tick 60 s later reports it off.
        assertTrue(in.onIncoming("a", typing.getText()).get(0).getOn());
        assertTrue(in.isTyping("a", now));
        assertFalse(in.tick(now + 60_000).get(0).getDeliveries().get(0).getOn());
        // A read receipt naming "two" arrives with the read flag set and "two"'s id as target.
        OutMsg read = in.sendPrepare("a", "receipt", null, null, null, 0, second.getId(), null, null, true, null);
        Delivery receipt = out.onIncoming(peer, read.getText()).get(0);
        assertTrue(receipt.getRead());
        assertEquals(second.getId(), receipt.getTarget());
        // Text without the message prefix is delivered as kind "plain".
        assertEquals("plain", in.onIncoming("a", "just text").get(0).getKind());
    }
}
