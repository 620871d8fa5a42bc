/*
 * Robolectric tests that feed group and circle lines from peer engines into the app's shared
 * MessagingBridge2. setUp resets the app, registers NUM_A as the app's own number, takes the
 * bridge's engine, and pairs it through hello frames with two peer engines kept in temporary
 * folders. toApp delivers only the outgoing lines addressed to NUM_A, passing along the sender's
 * device id and number, which is what the bridge checks to decide whose line it is. The tests read
 * the events the bridge posts from MessagingBridgeStandIn.calls, and count the app's pending
 * outbox items per peer to see what it sent onward.
 */
package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.lanvenix.stubs.MessagingBridgeStandIn;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import uniffi.croft_plus_ffi.GroupCreated;
import uniffi.croft_plus_ffi.GroupInfo;
import uniffi.croft_plus_ffi.GroupMember;
import uniffi.croft_plus_ffi.GroupOut;
import uniffi.croft_plus_ffi.OutboxItem;
import uniffi.croft_plus_ffi.PlusCircles;
import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusGroups;
import unnamed.GroupActionTask;
import unnamed.MessagingBridge2;
import unnamed.MutableValue;
import unnamed.PlusTask;

/** Group and circle lines from two peers' engines reach this app through MessagingBridge2.onIncomingMessage. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlusBridgeTest.UidSignatures.class)
public class TeamBridgeTest {
    private static final String NUM_A = HelloBridgeTest.NUM_A;
    private static final String NUM_B = HelloBridgeTest.NUM_B;
    /**
     * A third number, used only by this class, for the second peer.
     */
    private static final String NUM_C = "+15550300";

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final MessagingBridge2 bridge = MessagingBridge2.shared;
    private PlusEngine a;
    private PlusEngine b;
    /**
     * Folders of the two peers. C's engine object isn't kept; the tests reopen its folder as
     * PlusGroups or PlusCircles.
     */
    private String dirB;
    private String dirC;

    @Before
    public void setUp() throws Exception {
        HelloBridgeTest.freshApp(app);
        // Marks NUM_A as the app's own number; lines addressed to it are the only ones toApp hands
        // over.
        MessagingBridgeStandIn.ownNumbers.add(NUM_A);
        a = bridge.getEngine(app);
        dirB = tmp.newFolder().getAbsolutePath();
        dirC = tmp.newFolder().getAbsolutePath();
        b = link(dirB, NUM_B);
        link(dirC, NUM_C);
    }

    /** Pairs the app's engine with a peer's through hello frames, so its lines are believed. */
    private PlusEngine link(String dir, String number) {
        PlusEngine peer = new PlusEngine(dir);
        // The peer's probe gives the app the peer's public key. The app accepts that key, the peer
        // answers the acceptance, and the first frame of the answer completes the pairing on the
        // app's side. Each step needs the previous step's output, so the order is fixed.
        String key = a.helloIncoming(number, peer.helloProbe(NUM_A, true)).getPublicHex();
        a.helloIncoming(number, peer.helloAnswer(NUM_A, a.helloAccept(number, key), true, "ask").getOut().get(0));
        return peer;
    }

    private void toApp(PlusEngine from, String fromNumber, List<GroupOut> outs) throws Exception {
        for (GroupOut o : outs) {
            // Lines addressed to other numbers are skipped here; the tests route those to the peer
            // engines by hand.
            if (o.getTo().equals(NUM_A)) bridge.onIncomingMessage(app, from.deviceId(), fromNumber, o.getText());
        }
    }

    private static String roster(GroupInfo info) {
        TreeSet<String> members = new TreeSet<>();
        for (GroupMember m : info.getMembers()) members.add(m.getNumber() + "=" + m.getState());
        // Gives the epoch followed by sorted number=state pairs, for example "<epoch>
        // [+15550100=accepted, +15550300=invited]". Sorting makes rosters from two engines
        // comparable whatever order their members come in.
        return info.getEpoch_pVg5ArA() + " " + members;
    }

    private int queuedFor(String peer) {
        int n = 0;
        // Counts pending items bound for one peer's public key whose kind is "group"; items of any
        // other kind are not counted.
        for (OutboxItem item : a.outbox().pending()) {
            if (item.getPeerPublic().equals(peer) && item.getKind().equals("group")) n++;
        }
        return n;
    }

    private Bundle call(String method, Bundle extras) {
        // Reaches the app's bridge content provider by its authority, passing the method name and
        // the extras bundle.
        return app.getContentResolver().call(Uri.parse("content://org.lanvenix.plus.bridge"), method, null, extras);
    }

    @Test
    public void groupLinesUpdateTheAppsRosterAndPostEvents() throws Exception {
        PlusGroups creator = new PlusGroups(dirB);
        PlusGroups other = new PlusGroups(dirC);
        List<String> linkedB = Arrays.asList(NUM_A, NUM_C);
        // B creates the group naming A and C. The invites are in created.getOut().
        GroupCreated created = creator.create(NUM_B, "Trip", "chat", "open", linkedB, "members", linkedB);
        String gid = created.getInfo().getGid();
        List<GroupOut> invites = created.getOut();
        toApp(b, NUM_B, invites);
        for (GroupOut o : invites) {
            // C's invite is applied straight to C's group engine, without passing through the app.
            if (o.getTo().equals(NUM_C)) other.onIncoming(NUM_C, NUM_B, "peer", o.getText(), Collections.singletonList(NUM_B));
        }
        PlusGroups mine = bridge.getGroups(app);
        assertEquals("invited", mine.info(gid, Collections.emptyList()).getMyState());
        // The first plus_group_event carries the gid as its argument, with note "invited" and the
        // inviting number in who.
        MessagingBridgeStandIn.Call event = MessagingBridgeStandIn.calls("plus_group_event").get(0);
        assertEquals(gid, event.arg);
        assertEquals("invited", event.extras.getString("note"));
        assertEquals(NUM_B, event.extras.getString("who"));

        // C accepts at the creator; the new roster reaches the app, which then agrees with the creator.
        for (GroupOut o : other.answer(gid, true, Collections.singletonList(NUM_B))) {
            // C's answer goes to the creator B, and B's resulting lines for A pass through the
            // app.
            toApp(b, NUM_B, creator.onIncoming(NUM_B, NUM_C, "peer", o.getText(), linkedB).getOut());
        }
        assertEquals(roster(creator.info(gid, linkedB)), roster(mine.info(gid, Collections.emptyList())));
        assertEquals("updated", MessagingBridgeStandIn.calls("plus_group_event").get(1).extras.getString("note"));

        // A line claiming B's number from another peer id is dropped.
        toApp(new PlusEngine(tmp.newFolder().getAbsolutePath()), NUM_B, creator.remove(gid, NUM_C, linkedB));
        // Because the forged removal was dropped, C stays accepted in the app's roster, and the
        // count of group events stays at two.
        assertTrue(roster(mine.info(gid, Collections.emptyList())).contains(NUM_C + "=accepted"));
        assertEquals(2, MessagingBridgeStandIn.calls("plus_group_event").size());
    }

    @Test
    public void circleLinesFanOutAPostNotifiesAndTheTeamVerbsFollowTheBusinessKey() throws Exception {
        PlusCircles owner = bridge.getCircles(app);
        PlusCircles member = new PlusCircles(dirB);
        PlusCircles invitee = new PlusCircles(dirC);
        String cid = owner.create(NUM_A, "Acme", "Acme Inc", "#3366ff", "General");
        // Private routes to both peers. a.lookup maps C's number to the public key used in the
        // outbox, since C's engine object isn't kept.
        a.setRoute(b.deviceId(), "private");
        a.setRoute(a.lookup(NUM_C), "private");
        // The invites are applied directly to each peer's circle state, outside the app.
        for (GroupOut o : owner.addMember(cid, NUM_B, "member")) member.onIncoming(NUM_B, NUM_A, o.getText());
        for (GroupOut o : owner.addMember(cid, NUM_C, "member")) invitee.onIncoming(NUM_C, NUM_A, o.getText());

        // B's answer reaches the app, which records it and sends the new state to B and C.
        toApp(b, NUM_B, member.answer(cid, true));
        JSONArray members = new JSONObject(owner.info(cid)).getJSONArray("members");
        boolean joined = false;
        for (int i = 0; i < members.length(); i++) {
            JSONObject m = members.getJSONObject(i);
            joined |= m.getString("number").equals(NUM_B) && m.getString("state").equals("accepted");
        }
        assertTrue(joined);
        // Accepting B queues exactly one group item for B and one for C, two pending in all.
        assertEquals(1, queuedFor(b.deviceId()));
        assertEquals(1, queuedFor(a.lookup(NUM_C)));
        assertEquals(2, a.outbox().pending().size());

        // B's post lands in the app's channel and raises the team notification.
        int unread = ((Number) MessagingBridge2.unreadCounter.getValue()).intValue();
        // Granted so the team notification can be posted. Its title is the brand name given at
        // create.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        toApp(b, NUM_B, member.post(cid, "general", "hi"));
        JSONArray posts = new JSONArray(owner.posts(cid, "general", NUM_A));
        assertEquals("hi", posts.getJSONObject(0).getString("text"));
        assertEquals(unread + 1, ((Number) MessagingBridge2.unreadCounter.getValue()).intValue());
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Acme Inc", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        // The app's own post goes out (PlusTask kind 0) to the channel's accepted members: B alone.
        MutableValue<String> error = new MutableValue<>("?");
        // error starts as "?" and becomes "" on success. done counts finished runs, so it reads 1
        // after the first task and 2 after the second.
        MutableValue<Integer> done = new MutableValue<>(0);
        int before = queuedFor(b.deviceId());
        new PlusTask(app, new GroupActionTask(app, cid, "general", "hello", (byte) 2), error, done, (byte) 0).run();
        assertEquals(before + 1, queuedFor(b.deviceId()));
        // C has not accepted, so the app's post adds nothing to C's queue, which stays at one.
        assertEquals(1, queuedFor(a.lookup(NUM_C)));
        assertEquals("", error.getValue());
        assertEquals(1, (int) done.getValue());
        // An unknown channel sets the error text, but the run still counts as done.
        new PlusTask(app, new GroupActionTask(app, cid, "nowhere", "x", (byte) 2), error, done, (byte) 0).run();
        assertEquals("no such channel", error.getValue());
        assertEquals(2, (int) done.getValue());

        // No business plan is stored: the team space answers as the code says, the brand is ungated.
        assertEquals("{\"business\":false}", call("team_json", null).getString("json"));
        Bundle extras = new Bundle();
        extras.putString("cid", cid);
        extras.putString("ch", "general");
        extras.putString("text", "x");
        // team_post is refused, returning ok false with the reason in why.
        Bundle post = call("team_post", extras);
        assertFalse(post.getBoolean("ok"));
        assertEquals("The team space needs a Croft business key.", post.getString("why"));
        assertEquals("Acme Inc", call("team_brand", null).getString("name"));
        assertEquals("#3366ff", call("team_brand", null).getString("accent"));
    }
}
