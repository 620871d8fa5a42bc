/*
 * Tests messaging between two engines. Side A is a PlusEngine and PlusStreams driven directly;
 * side B is this app's engine, reached through MessagingBridge2, ListenService and the PlusBridge
 * provider. setUp clears the static bridge state, gives this app and the messaging package one
 * signature, pairs A with B through hello frames, and starts A listening on a thread that feeds
 * inA. Whatever B passes on to the messaging app shows up as calls recorded by
 * MessagingBridgeStandIn, which await polls. The tests cover the private link, the bucket route
 * with file hand-off, the path limits of openFile, and the plan gate on send verbs; tearDown stops
 * the service and A.
 */
package org.lanvenix.plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.lanvenix.stubs.MessagingBridgeStandIn;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import uniffi.croft_plus_ffi.BucketServer;
import uniffi.croft_plus_ffi.Delivery;
import uniffi.croft_plus_ffi.OutMsg;
import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusHooks;
import uniffi.croft_plus_ffi.PlusPrivateHooks;
import uniffi.croft_plus_ffi.PlusStreams;
import unnamed.BucketConfigTask;
import unnamed.LinkState;
import unnamed.MessagingBridge2;

/** Side B is this app (its ListenService, MessagingBridge2, PlusBridge); side A an engine driven through the bindings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlusBridgeTest.UidSignatures.class)
public class MessagingTest {
    /**
     * The two sides' phone numbers, used in the hello exchange and checked as the arg of every
     * call that await returns.
     */
    private static final String NUM_A = "+15550100";
    private static final String NUM_B = "+15550200";

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Messages A receives, from listen() or the private link hook, stored as {peer, body, kind,
     * route}; nextAtA takes them in arrival order.
     */
    private final LinkedBlockingQueue<String[]> inA = new LinkedBlockingQueue<>();
    private PlusEngine a;
    private PlusEngine b;
    private PlusStreams streamsA;
    private String idA;
    private String idB;
    private Thread listenA;
    /**
     * Set only by startListener, so tearDown destroys the service only in tests that started it.
     */
    private ServiceController<ListenService> service;

    @Before
    public void setUp() throws Exception {
        // Gives croft.plus.links a fresh folder for each test; tearDown clears the property again.
        System.setProperty("croft.plus.links", tmp.newFolder().getPath());
        // MessagingBridge2 keeps its engine, streams, plan check time and caches in static fields.
        // Clearing them keeps one test's engine, pending link states and cache entries out of the
        // next.
        MessagingBridge2.engine = null;
        MessagingBridge2.streams = null;
        MessagingBridge2.lastPlanCheck = 0;
        MessagingBridge2.pendingByKey.clear();
        MessagingBridge2.verifiedCache.clear();
        MessagingBridgeStandIn.reset();
        Robolectric.setupContentProvider(PlusBridge.class, "org.lanvenix.plus.bridge");
        Robolectric.setupContentProvider(MessagingBridgeStandIn.class, MessagingBridgeStandIn.AUTHORITY);
        // This app and the messaging app share one certificate.
        PackageInfo own = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The messaging package below gets this same Signature array; the bucket test later
        // reinstalls it with another one.
        own.signatures = new Signature[]{new Signature("0a0b0c")};
        shadowOf(app.getPackageManager()).installPackage(own);
        PackageInfo messaging = new PackageInfo();
        messaging.packageName = "org.lanvenix.messaging";
        messaging.signatures = own.signatures;
        shadowOf(app.getPackageManager()).installPackage(messaging);

        // A keeps its engine and streams data in its own folder, while B is the engine
        // MessagingBridge2 hands out for the app.
        File dirA = tmp.newFolder("a");
        a = new PlusEngine(dirA.getPath());
        streamsA = new PlusStreams(dirA.getPath());
        b = MessagingBridge2.shared.getEngine(app);
        // Pair through hello frames: each side then knows the other's number and device id.
        byte[] probe = a.helloProbe(NUM_B, true);
        String keyA = b.helloIncoming(NUM_A, probe).getPublicHex();
        b.helloIncoming(NUM_A, a.helloAnswer(NUM_B, b.helloAccept(NUM_A, keyA), true, "ask").getOut().get(0));
        idA = a.deviceId();
        idB = b.deviceId();
        assertEquals(idA, b.lookup(NUM_A));
        // A listens on its own thread until a.stop() in tearDown; each incoming message is put on
        // inA with its route.
        listenA = new Thread(() -> a.listen(new PlusHooks() {
            @Override
            public void connection(boolean connected) {
            }

            @Override
            public void incoming(String peer, String body, String id, String kind, String route, long ts) {
                inA.add(new String[] {peer, body, kind, route});
            }
        }));
        listenA.start();
    }

    /**
     * The service is destroyed first, then A's listeners are stopped so listenA can end; join
     * waits at most 5 seconds.
     */
    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.destroy();
        }
        a.stop();
        a.stopPrivate();
        listenA.join(5000);
        System.clearProperty("croft.plus.links");
    }

    private void startListener() {
        // Creates ListenService and delivers one start command (flags 0, start id 1). Tests call
        // this once the route or bucket it needs is set up.
        service = Robolectric.buildService(ListenService.class).create().startCommand(0, 1);
    }

    /**
     * Calls a PlusBridge method through the content resolver with the given arg and extras.
     */
    private Bundle call(String method, String arg, Bundle extras) {
        return app.getContentResolver().call(Uri.parse("content://org.lanvenix.plus.bridge"), method, arg, extras);
    }

    /**
     * kv holds alternating keys and values, so its length must be even.
     */
    private static Bundle extras(String... kv) {
        Bundle out = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            out.putString(kv[i], kv[i + 1]);
        }
        return out;
    }

    /**
     * Waits up to about 10 seconds for MessagingBridgeStandIn to record a call to this method,
     * checks that the first call names A's number, and returns that call's extras.
     */
    private static Bundle await(String method) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            List<MessagingBridgeStandIn.Call> got = MessagingBridgeStandIn.calls(method);
            if (!got.isEmpty()) {
                assertEquals(NUM_A, got.get(0).arg);
                return got.get(0).extras;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + method);
    }

    /**
     * Returns A's next message, or fails if none arrives within 10 seconds.
     */
    private String[] nextAtA() throws InterruptedException {
        String[] got = inA.poll(10, TimeUnit.SECONDS);
        assertNotNull(got);
        return got;
    }

    @Test
    public void privateLinkCarriesMessagesBothWaysWithAcks() throws Exception {
        // A opens its private link endpoint, so B's route switch has something to connect to.
        a.startPrivate(new PlusPrivateHooks() {
            @Override
            public void incomingPrivate(String s, String r, String k, String p, String id, long ts) {
                inA.add(new String[] {s, p, k, "private"});
            }

            @Override
            public void linkState(String peer, String state, String detail) {
            }
        });
        startListener();
        // Setting B's route to A as private makes the bridge bring the link up; the loop waits up
        // to 5 seconds for pendingByKey to show live.
        assertTrue(call("plus_set_route", idA, extras("route", "private")).getBoolean("ok"));
        for (int i = 0; i < 50 && !"live".equals(MessagingBridge2.pendingByKey.get(idA)); i++) {
            Thread.sleep(100);
        }
        Bundle route = call("plus_get_route", idA, null);
        assertEquals("private", route.getString("route"));
        assertEquals("live", route.getString("link"));

        // A -> B over the link: the messaging app gets the message, and B's tick acks it.
        a.setRoute(idB, "private");
        // The message is prepared on A's streams, queued in A's outbox and sent by one tick. The
        // messaging app should then get plus_receive_v2 with sequence 1.
        OutMsg msg = streamsA.sendPrepare(idB, "msg", "hello", null, null, 0, null, null, null, false, null);
        a.outbox().enqueue(idB, msg.getKind(), msg.getText(), msg.getId());
        a.outbox().tick(System.currentTimeMillis());
        Bundle got = await("plus_receive_v2");
        assertEquals("msg", got.getString("kind"));
        assertEquals("hello", got.getString("text"));
        assertEquals(1L, got.getLong("seq"));
        // B's reply reaches A as a body that A's streams decode into a receipt covering sequence
        // 1.
        Delivery receipt = streamsA.onIncoming(idB, nextAtA()[1]).get(0);
        assertEquals("receipt", receipt.getKind());
        assertEquals(1L, receipt.getHaveThrough_s_VKNKU());

        // B -> A as plus_send_msg sends once past the plan gate; A's ack reaches the messaging app.
        OutMsg back = MessagingBridge2.shared.getStreams(app).sendPrepare(idA, "msg", "hi back", null, null, 0, null,
                null, null, false, null);
        // sendMessage reports sent. A receives the message over the private route, decodes it and
        // sends its due ack back as an ephemeral frame, which the bridge reports as plus_acked
        // through 1.
        assertEquals("sent", MessagingBridge2.shared.sendMessage(app, idA, back));
        String[] in = nextAtA();
        assertEquals("private", in[3]);
        assertEquals("hi back", streamsA.onIncoming(idB, in[1]).get(0).getMsg().getText());
        assertTrue(a.outbox().sendEphemeral(idB, streamsA.acksDue(idB).get(0).getOutText()));
        assertEquals(1L, await("plus_acked").getLong("through"));

        // A group message naming a group B doesn't know is dropped; the message after it arrives.
        for (OutMsg m : new OutMsg[] {streamsA.sendPrepareGroup(idB, "not a member", "nosuch", List.of(NUM_A, NUM_B)),
                streamsA.sendPrepare(idB, "msg", "after", null, null, 0, null, null, null, false, null)}) {
            a.outbox().enqueue(idB, m.getKind(), m.getText(), m.getId());
        }
        a.outbox().tick(System.currentTimeMillis());
        // Waits for a second plus_receive_v2. The first was "hello", so index 1 must be "after",
        // meaning the group message in between was dropped.
        for (int i = 0; i < 100 && MessagingBridgeStandIn.calls("plus_receive_v2").size() < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals("after", MessagingBridgeStandIn.calls("plus_receive_v2").get(1).extras.getString("text"));

        service.destroy();
        service = null;
        // Destroying the service puts pendingInfo back to LinkState(0, "").
        assertEquals(new LinkState(0, ""), MessagingBridge2.pendingInfo.getValue());
    }

    @Test
    public void bucketCarriesMessagesAndFilesAndTakesBackHeldOnes() throws Exception {
        // A local bucket server with box, key and secret. The first config uses the wrong secret
        // so bucketCheck throws; the second one passes.
        try (BucketServer server = new BucketServer("box", "key", "secret")) {
            new BucketConfigTask(app, server.endpoint(), "box", "key", "wrong", (byte) 1).run();
            assertThrows(Exception.class, b::bucketCheck);
            new BucketConfigTask(app, server.endpoint(), "box", "key", "secret", (byte) 1).run();
            b.bucketCheck();
            // A working bucket config starts ListenService.
            assertEquals(ListenService.class.getName(),
                    shadowOf(app).getNextStartedService().getComponent().getClassName());

            // A message B holds for A is taken back.
            b.send(idA, "held", "m9");
            assertTrue(b.bucketMsgWaiting(idA, "m9"));
            // plus_msg_withdraw with A's number and the message id removes the held message and
            // reports both ok and withdrawn.
            Bundle out = call("plus_msg_withdraw", idA, extras("number", NUM_A, "id", "m9"));
            assertTrue(out.getBoolean("ok") && out.getBoolean("withdrawn"));
            assertFalse(b.bucketMsgWaiting(idA, "m9"));

            // With B listening and A set up for the same bucket, A's direct send reaches the
            // messaging app.
            startListener();
            a.configureBucket(server.endpoint(), "box", "key", "secret");
            OutMsg msg = streamsA.sendPrepare(idB, "msg", "by the bucket", null, null, 0, null, null, null, false, null);
            a.send(idB, msg.getText(), msg.getId());
            assertEquals("by the bucket", await("plus_receive_v2").getString("text"));

            // A file: B receives it, the messaging app takes it over through openFile("/in/<name>").
            File file = tmp.newFile("photo.jpg");
            // 50,000 bytes from a fixed seed, so the copy can be compared byte for byte.
            byte[] bytes = new byte[50_000];
            new Random(7).nextBytes(bytes);
            Files.write(file.toPath(), bytes);
            a.sendFile(idB, file.getPath());
            Bundle taken = await("plus_receive_file");
            assertEquals("photo.jpg", taken.getString("name"));
            await("plus_loading");
            assertEquals(1000L, taken.getLong("replace"));
            File copy = new File(MessagingBridgeStandIn.folder(app, "in"), "photo.jpg");
            // Waits up to 5 seconds for received/photo.jpg to go away once the messaging app has
            // taken it; then the copy in its in folder must match and the original must be gone.
            for (int i = 0; i < 50 && new File(app.getFilesDir(), "received/photo.jpg").exists(); i++) {
                Thread.sleep(100);
            }
            assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
            assertFalse(new File(app.getFilesDir(), "received/photo.jpg").exists());

            // A messaging app signed otherwise isn't handed the file: it stays, with a notification.
            PackageInfo foreign = new PackageInfo();
            foreign.packageName = "org.lanvenix.messaging";
            foreign.signatures = new Signature[]{new Signature("0d0e0f")};
            // Reinstalls the messaging package with a signature different from this app's.
            shadowOf(app.getPackageManager()).installPackage(foreign);
            File second = tmp.newFile("notes.txt");
            Files.write(second.toPath(), bytes);
            a.sendFile(idB, second.getPath());
            NotificationManager nm = app.getSystemService(NotificationManager.class);
            Notification note = null;
            // Polls for up to 10 seconds for a notification on the plus_files channel.
            for (int i = 0; i < 100 && note == null; i++) {
                Thread.sleep(100);
                for (Notification n : shadowOf(nm).getAllNotifications()) {
                    if (n.getChannelId().equals("plus_files")) note = n;
                }
            }
            assertEquals("File received", note.extras.getString(Notification.EXTRA_TITLE));
            assertArrayEquals(bytes, Files.readAllBytes(new File(app.getFilesDir(), "received/notes.txt").toPath()));
            // Still only one plus_receive_file call, so the second file was kept in received/ and
            // announced only by the notification.
            assertEquals(1, MessagingBridgeStandIn.calls("plus_receive_file").size());
        }
    }

    @Test
    public void openFileServesOnlyReceivedFiles() throws Exception {
        // One file inside received/ and one beside it in the files folder; only in/<name> may
        // reach received files.
        File received = new File(app.getFilesDir(), "received");
        received.mkdirs();
        Files.write(new File(received, "note.txt").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(app.getFilesDir(), "secret.txt").toPath(), new byte[] {9});
        String base = "content://org.lanvenix.plus.bridge/";
        try (java.io.InputStream in = app.getContentResolver().openInputStream(Uri.parse(base + "in/note.txt"))) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
        // Refused paths are an encoded ../ escape, an empty name, another prefix and the real
        // folder name; opening each must throw FileNotFoundException.
        for (String refused : new String[] {"in/..%2Fsecret.txt", "in/", "out/note.txt", "received/note.txt"}) {
            assertThrows(refused, FileNotFoundException.class,
                    () -> app.getContentResolver().openInputStream(Uri.parse(base + refused)).close());
        }
    }

    @Test
    public void sendVerbsRefuseWhileNoPlanIsActive() throws Exception {
        // A file in MessagingBridgeStandIn's out folder, so plus_send_file has a file to name.
        File out = MessagingBridgeStandIn.folder(app, "out");
        Files.write(new File(out, "f.bin").toPath(), new byte[] {1});
        // With a bucket to send through, only the plan check stands in the way.
        try (BucketServer server = new BucketServer("box", "key", "secret")) {
            b.configureBucket(server.endpoint(), "box", "key", "secret");
            // Each verb is given every extra any of them needs. getBoolean("ok", true) fails the
            // check if ok is missing, as well as when it is true.
            for (String verb : new String[] {"plus_send", "plus_send_msg", "plus_send_change", "plus_send_react",
                    "plus_send_live", "plus_send_file"}) {
                assertFalse(verb, call(verb, idA, extras("text", "x", "id", "m1", "target", "t", "name", "f.bin"))
                        .getBoolean("ok", true));
            }
            // Nothing waits in the bucket and nothing waits for an ack, so the refused verbs sent
            // nothing.
            assertFalse(b.bucketMsgWaiting(idA, "m1"));
            assertTrue(MessagingBridge2.shared.getStreams(app).unacked(idA).isEmpty());
        }
    }
}
