/*
 * Robolectric UI tests that open MainActivity, choose a page from its overflow menu, and drive
 * that page through HostDriver by its visible text. For the team pages, linkB pairs the app's
 * engine with a second real engine B. It starts B's private link and a listening thread, and
 * routes the app's traffic to B privately, so a post made in the UI actually arrives in B's queue.
 * sentToB waits for the app's outbox to fill, flushes it with tick, and returns the line B
 * received. tearDown stops B's engine, its private link and its listener, then clears the links
 * property that linkB set.
 */
package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uniffi.croft_plus_ffi.CircleIncoming;
import uniffi.croft_plus_ffi.GroupOut;
import uniffi.croft_plus_ffi.PlusCircles;
import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusHooks;
import uniffi.croft_plus_ffi.PlusPrivateHooks;
import unnamed.MessagingBridge2;

/** The overflow menu's pages through MainActivity: the team space, the received files and the operator card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp-mdpi")
public class TeamScreensTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    private static final String NUM_A = HelloBridgeTest.NUM_A;
    private static final String NUM_B = HelloBridgeTest.NUM_B;

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private PlusEngine a;
    private PlusEngine b;
    /**
     * Thread running b.listen. It is joined in tearDown after B is stopped.
     */
    private Thread listenB;

    @Before
    public void setUp() throws Exception {
        HelloBridgeTest.freshApp(app);
        // A static flag, so it is reset here before each test builds MainActivity.
        MainActivity.pinChecked = false;
        MessagingBridgeStandIn.ownNumbers.add(NUM_A);
    }

    @After
    public void tearDown() throws Exception {
        if (b != null) {
            b.stop();
            b.stopPrivate();
            listenB.join(5000);
            System.clearProperty("croft.plus.links");
        }
    }

    private HostDriver open(String page) {
        HostDriver ui = new HostDriver(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
        ui.idle();
        // Opens the overflow menu. That menu is a dialog, so the page entry is tapped inside the
        // dialog's own window.
        ui.tap("\u22ee");
        new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView()).tap(page);
        return ui;
    }

    /**
     * Returns the first EditText in depth-first order, or null when the tree has none.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        // The loop condition repeats the ViewGroup check, so a leaf view ends the loop without a
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Links the app's engine with B's over hello frames and a private link; B's arrivals land in the queue. */
    private LinkedBlockingQueue<String> linkB(String dirB) throws Exception {
        // Set to a fresh folder before either engine is created; tearDown clears it.
        System.setProperty("croft.plus.links", tmp.newFolder().getPath());
        a = MessagingBridge2.shared.getEngine(app);
        b = new PlusEngine(dirB);
        String key = a.helloIncoming(NUM_B, b.helloProbe(NUM_A, true)).getPublicHex();
        // Same three-step hello pairing as in the other bridge tests: probe, accept, then the
        // first frame of the answer.
        a.helloIncoming(NUM_B, b.helloAnswer(NUM_A, a.helloAccept(NUM_B, key), true, "ask").getOut().get(0));
        LinkedBlockingQueue<String> atB = new LinkedBlockingQueue<>();
        // B's private hook queues each payload p that arrives. Link state changes are ignored.
        b.startPrivate(new PlusPrivateHooks() {
            @Override
            public void incomingPrivate(String s, String r, String k, String p, String id, long ts) {
                atB.add(p);
            }

            @Override
            public void linkState(String peer, String state, String detail) {
            }
        });
        // listen runs on its own thread; tearDown waits up to 5 seconds for it after stopping B.
        listenB = new Thread(() -> b.listen(new PlusHooks() {
            @Override
            public void connection(boolean connected) {
            }

            @Override
            public void incoming(String peer, String body, String id, String kind, String route, long ts) {
            }
        }));
        listenB.start();
        // Sends the app's lines for B over the private link, where the hook above catches them.
        a.setRoute(b.deviceId(), "private");
        return atB;
    }

    /** What the app sent B: its outbox is sent over the link once something waits in it. */
    private String sentToB(LinkedBlockingQueue<String> atB) throws Exception {
        // Waits at most 100 rounds of 50 ms, about 5 seconds, for the outbox to hold an item,
        // since a tap may queue its line after the tap returns.
        for (int i = 0; i < 100 && a.outbox().pending().isEmpty(); i++) Thread.sleep(50);
        // A tick at the current time sends the due items now, instead of waiting for a later tick.
        a.outbox().tick(System.currentTimeMillis());
        // Waits up to 10 seconds. A null result fails the test through assertNotNull.
        String line = atB.poll(10, TimeUnit.SECONDS);
        assertNotNull(line);
        return line;
    }

    @Test
    public void aCircleShowsWithItsChannelWhosePostsShowBothWays() throws Exception {
        String dirB = tmp.newFolder().getAbsolutePath();
        LinkedBlockingQueue<String> atB = linkB(dirB);

        // The app's engine makes the circle; B accepts.
        PlusCircles owner = MessagingBridge2.shared.getCircles(app);
        PlusCircles member = new PlusCircles(dirB);
        String cid = owner.create(NUM_A, "Acme", "Acme Inc", "#3366ff", "General");
        for (GroupOut o : owner.addMember(cid, NUM_B, "member")) member.onIncoming(NUM_B, NUM_A, o.getText());
        // B's acceptance goes straight to the owner's circle engine, without passing through the
        // bridge.
        for (GroupOut o : member.answer(cid, true)) owner.onIncoming(NUM_A, NUM_B, o.getText());

        HostDriver ui = open("Team space");
        // waitFor returns false on timeout, and the idle() text becomes the failure message.
        assertTrue(ui.idle().toString(), ui.waitFor("# General"));
        assertTrue(ui.idle().containsAll(List.of("Team space", "Acme", NUM_B + " \u00b7 member", "Invite someone")));
        field(ui.host).setText("hello team");
        ui.idle();
        ui.tap("Post");
        // Applying the raw line at B must give the note "posted", which shows the UI's post
        // reached B's circle.
        assertEquals("posted", member.onIncoming(NUM_B, NUM_A, sentToB(atB)).getNote());
        assertEquals("hello team", new JSONArray(member.posts(cid, "general", NUM_B)).getJSONObject(0).getString("text"));
        assertTrue(ui.idle().toString(), ui.waitFor(NUM_A + ": hello team"));
        // The member's post into the channel shows under it too.
        for (GroupOut o : member.post(cid, "general", "hi from B")) {
            // Only lines for NUM_A go through the bridge, and they carry B's device id so the app
            // accepts them as B's.
            if (o.getTo().equals(NUM_A)) MessagingBridge2.shared.onIncomingMessage(app, b.deviceId(), NUM_B, o.getText());
        }
        assertTrue(ui.idle().toString(), ui.waitFor(NUM_B + ": hi from B"));

        // Invite shares a business address of this circle.
        ui.tap("Invite");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // Sharing goes through a chooser, so the actual send intent is the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(cid));
    }

    @Test
    public void aBusinessAddressJoinsItsCircle() throws Exception {
        String dirB = tmp.newFolder().getAbsolutePath();
        LinkedBlockingQueue<String> atB = linkB(dirB);
        PlusCircles owner = new PlusCircles(dirB);
        String cid = owner.create(NUM_B, "Acme", "Acme Inc", "#3366ff", "General");
        // Here B owns the circle, so the app joins as a member by pasting the address.
        String address = owner.inviteLink(cid, "c0de");

        HostDriver ui = open("Team space");
        assertTrue(ui.idle().toString(), ui.idle().containsAll(List.of("Business address", "Your company gives you this address.")));
        // Without a circle, Invite says why.
        ui.tap("Invite");
        assertEquals("No team circle to invite to.", ShadowToast.getTextOfLatestToast());
        field(ui.host).setText(address);
        ui.idle();
        ui.tap("Join");
        // The owner lets the code in and sends the circle back.
        CircleIncoming joined = owner.onIncoming(NUM_B, NUM_A, sentToB(atB));
        assertEquals("joined", joined.getNote());
        for (GroupOut o : joined.getOut()) {
            if (o.getTo().equals(NUM_A)) MessagingBridge2.shared.onIncomingMessage(app, b.deviceId(), NUM_B, o.getText());
        }
        assertTrue(ui.idle().toString(), ui.waitFor("# General"));
        // The app's own number now appears in the roster as a member.
        assertTrue(ui.idle().contains(NUM_A + " \u00b7 member"));
    }

    @Test
    public void aReceivedFileShowsOpensAndDeletes() throws Exception {
        // Files put under the received folder in filesDir are what the page lists.
        File dir = new File(app.getFilesDir(), "received");
        dir.mkdirs();
        File photo = new File(dir, "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        HostDriver ui = open("Received files");
        assertTrue(ui.idle().toString(), ui.idle().containsAll(List.of("Received files", "photo.jpg")));
        ui.tap("photo.jpg");
        Intent view = shadowOf(app).getNextStartedActivity();
        // A file opens through the bridge provider's in path, followed by the file name.
        assertEquals("content://org.lanvenix.plus.bridge/in/photo.jpg", view.getDataString());
        // Open from the file's menu opens it too and closes the menu.
        ui.tap("\u22ee");
        new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView()).tap("Open");
        assertEquals(view.getDataString(), shadowOf(app).getNextStartedActivity().getDataString());
        // The menu dialog must be closed once Open has run.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ui.tap("\u22ee");
        new HostDriver(ShadowDialog.getLatestDialog().getWindow().getDecorView()).tap("Delete");
        // Delete removes the file on disk and drops it from the list.
        assertFalse(photo.exists());
        assertFalse(ui.idle().contains("photo.jpg"));
    }

    @Test
    public void theOperatorCardShowsTheServersAnswer() throws Exception {
        HostDriver ui = open("Operator");
        // The stand-in's account server gives no operator access.
        assertTrue(ui.idle().toString(), ui.waitFor("Could not load operator data."));
        assertTrue(ui.idle().contains("Operator"));
    }
}
