/*
 * Robolectric tests of PlusGroups and PlusCircles with no app in the path. Each of three numbers
 * gets one temporary folder that holds both its group engine and its circle engine. deliver runs a
 * breadth-first loop: each outgoing line goes to its recipient, the recipient's replies join the
 * same queue, and the loop ends when no line is left, recording every recipient in reached. Lines
 * that start with croft-plus-grp:v1: go to the group engine together with the recipient's linked
 * numbers; all other lines go to the circle engine. The tests compare normalized rosters and
 * circle summaries across the engines, and use reached to show that a removed member gets no
 * further lines.
 */
package uniffi.croft_plus_ffi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Three engines exchange the lines their calls produce, as the app hands them to each peer. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    private static final List<String> NUMBERS = Arrays.asList("+15550100", "+15550200", "+15550300");

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private final Map<String, PlusGroups> groups = new HashMap<>();
    private final Map<String, PlusCircles> circles = new HashMap<>();
    /**
     * Recipients in delivery order. Tests clear it just before the step they check.
     */
    private final List<String> reached = new ArrayList<>();

    @Before
    public void engines() throws Exception {
        for (String number : NUMBERS) {
            String dir = tmp.newFolder().getAbsolutePath();
            groups.put(number, new PlusGroups(dir));
            circles.put(number, new PlusCircles(dir));
        }
    }

    /**
     * Every number except me. For example, linked("+15550100") gives [+15550200, +15550300].
     */
    private static List<String> linked(String me) {
        List<String> others = new ArrayList<>(NUMBERS);
        others.remove(me);
        return others;
    }

    private void deliver(String from, List<GroupOut> outs) {
        Deque<String[]> queue = new ArrayDeque<>();
        for (GroupOut o : outs) {
            // Each queued entry is sender, recipient, text.
            queue.add(new String[] {from, o.getTo(), o.getText()});
        }
        while (!queue.isEmpty()) {
            String[] m = queue.poll();
            reached.add(m[1]);
            // Replies are sent from the recipient, which becomes their sender. The loop stops only
            // once the engines stop replying.
            List<GroupOut> replies = m[2].startsWith("croft-plus-grp:v1:")
                    ? groups.get(m[1]).onIncoming(m[1], m[0], "peer", m[2], linked(m[1])).getOut()
                    : circles.get(m[1]).onIncoming(m[1], m[0], m[2]).getOut();
            for (GroupOut o : replies) {
                queue.add(new String[] {m[1], o.getTo(), o.getText()});
            }
        }
    }

    private String roster(String number, String gid) {
        GroupInfo info = groups.get(number).info(gid, linked(number));
        TreeSet<String> members = new TreeSet<>();
        for (GroupMember m : info.getMembers()) {
            members.add(m.getNumber() + "=" + m.getState());
        }
        // Epoch followed by sorted number=state pairs, so rosters read on different engines
        // compare equal when they agree.
        return info.getEpoch_pVg5ArA() + " " + members;
    }

    @Test
    public void groupMembersAndEpochAgreeAndARemovedMemberStopsReceiving() {
        String a = NUMBERS.get(0);
        String b = NUMBERS.get(1);
        String c = NUMBERS.get(2);
        GroupCreated created = groups.get(a).create(a, "Trip", "chat", "open", Arrays.asList(b, c), "members", linked(a));
        String gid = created.getInfo().getGid();
        deliver(a, created.getOut());
        assertEquals("invited", groups.get(b).info(gid, linked(b)).getMyState());
        deliver(b, groups.get(b).answer(gid, true, linked(b)));
        deliver(c, groups.get(c).answer(gid, true, linked(c)));
        // All three are accepted once both invitees have answered.
        assertTrue(roster(a, gid).endsWith("[+15550100=accepted, +15550200=accepted, +15550300=accepted]"));
        assertEquals(roster(a, gid), roster(b, gid));
        assertEquals(roster(a, gid), roster(c, gid));

        deliver(a, groups.get(a).remove(gid, c, linked(a)));
        assertEquals("removed", groups.get(c).info(gid, linked(c)).getMyState());
        assertEquals(roster(a, gid), roster(b, gid));
        reached.clear();
        // After C's removal, a proposal to add a fourth number must reach B alone, which shows C
        // is no longer sent group lines.
        deliver(a, groups.get(a).proposeAdd(gid, "+15550400", linked(a)));
        assertEquals(Arrays.asList(b), reached);
        assertEquals(roster(a, gid), roster(b, gid));
    }

    private String circle(String number, String cid) throws Exception {
        JSONObject info = new JSONObject(circles.get(number).info(cid));
        TreeSet<String> members = new TreeSet<>();
        JSONArray list = info.getJSONArray("members");
        for (int i = 0; i < list.length(); i++) {
            members.add(list.getJSONObject(i).toString());
        }
        JSONArray posts = new JSONArray(circles.get(number).posts(cid, "general", number));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < posts.length(); i++) {
            texts.add(posts.getJSONObject(i).getString("from") + ":" + posts.getJSONObject(i).getString("text"));
        }
        // Summary of the circle as that number sees it: epoch, channel array, sorted member JSON
        // strings, and the general channel's posts as "from:text".
        return info.getInt("epoch") + " " + info.getJSONArray("channels") + " " + members + " " + texts;
    }

    @Test
    public void circleMembersPostsAndEpochAgreeAndARemovedMemberStopsReceiving() throws Exception {
        String a = NUMBERS.get(0);
        String b = NUMBERS.get(1);
        String c = NUMBERS.get(2);
        PlusCircles owner = circles.get(a);
        String cid = owner.create(a, "Acme", "Acme Inc", "#3366ff", "General");
        deliver(a, owner.addMember(cid, b, "member"));
        deliver(a, owner.addMember(cid, c, "admin"));
        deliver(b, circles.get(b).answer(cid, true));
        deliver(c, circles.get(c).answer(cid, true));
        deliver(a, owner.post(cid, "general", "hello"));
        deliver(b, circles.get(b).post(cid, "general", "hi"));
        // Posts appear in the order they were sent, the owner's first.
        assertTrue(circle(a, cid).endsWith("[+15550100:hello, +15550200:hi]"));
        assertEquals(circle(a, cid), circle(b, cid));
        assertEquals(circle(a, cid), circle(c, cid));
        // The first list() entry is B's view of the circle as a JSON string.
        JSONObject seen = new JSONObject(circles.get(b).list().get(0));
        assertTrue(seen.getBoolean("my_accepted"));
        assertEquals("member", seen.getString("my_role"));
        assertEquals("Acme Inc", seen.getJSONObject("brand").getString("name"));
        try {
            circles.get(b).addMember(cid, "+15550400", "member");
            // This AssertionError is also caught by the Throwable clause, where the instanceof
            // check fails, so a call that doesn't throw still fails the test.
            throw new AssertionError();
        } catch (Throwable expected) {
            assertTrue(expected instanceof PlusException.Failed);
        }

        deliver(a, owner.removeMember(cid, c));
        // C's own copy marks it as no longer accepted.
        assertFalse(new JSONObject(circles.get(c).info(cid)).getBoolean("my_accepted"));
        reached.clear();
        deliver(a, owner.post(cid, "general", "after"));
        // The owner's later post reaches B alone.
        assertEquals(Arrays.asList(b), reached);
        assertEquals(circle(a, cid), circle(b, cid));
    }
}
