package uniffi.croft_plus_ffi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// Stand-in for libcroft_plus_ffi: group membership as a state machine, exchanged as "croft-plus-grp:v1:" lines.
/**
 * The creator keeps the roster: each change it makes or hears of (an answer, a leave, an add, a
 * removal) raises the epoch and sends the whole roster ("state") to every member still in the
 * group, and a removed member once more. Members send answers, leaves and proposals to the
 * creator. A member is invited, accepted, declined, left or removed; a roster reaches a member only
 * once the member is linked (the creator's toInvite catches up later). Groups are kept in
 * croft_plus/groups.json by gid.
 */
final class Groups {
    static final String PREFIX = "croft-plus-grp:v1:";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonFile store;

    private Groups(EngineState engine) throws IOException, JSONException {
        store = new JsonFile(engine, "groups.json");
    }

    static Groups of(EngineState engine) throws IOException, JSONException {
        synchronized (engine) {
            if (engine.groups == null) {
                engine.groups = new Groups(engine);
            }
            return engine.groups;
        }
    }

    synchronized GroupCreated create(String me, String name, String kind, String policy, List<String> members,
            String privacy, List<String> linked) throws Exception {
        byte[] id = new byte[8];
        RANDOM.nextBytes(id);
        JSONObject g = new JSONObject().put("gid", EngineState.hex(id, 0, 8)).put("name", name).put("kind", kind)
                .put("policy", policy).put("privacy", privacy).put("creator", me).put("me", me).put("epoch", 0)
                .put("members", new JSONObject()).put("sent", new JSONObject()).put("routes", new JSONObject());
        member(g, me, "accepted");
        for (String number : members) {
            if (!same(number, me)) {
                member(g, number, "invited");
            }
        }
        store.root.put(g.getString("gid"), g);
        List<GroupOut> out = roster(g, linked, null);
        return new GroupCreated(info(g, linked), out);
    }

    synchronized List<GroupOut> answer(String gid, boolean accept, List<String> linked) throws Exception {
        JSONObject g = mine(gid, "invited", "accepted");
        String state = accept ? "accepted" : "declined";
        member(g, g.getString("me"), state);
        return toCreator(g, new JSONObject().put("t", "answer").put("state", state), linked);
    }

    synchronized List<GroupOut> leave(String gid, List<String> linked) throws Exception {
        JSONObject g = mine(gid, "invited", "accepted");
        member(g, g.getString("me"), "left");
        return toCreator(g, new JSONObject().put("t", "leave"), linked);
    }

    synchronized List<GroupOut> proposeAdd(String gid, String number, List<String> linked) throws Exception {
        JSONObject g = mine(gid, "accepted");
        if (creator(g)) {
            member(g, number, "invited");
            return roster(g, linked, null);
        }
        g.put("pendingAdd", number).put("pendingBy", g.getString("me"));
        return toCreator(g, new JSONObject().put("t", "propose").put("number", number), linked);
    }

    synchronized List<GroupOut> answerAdd(String gid, String number, boolean accept, List<String> linked)
            throws Exception {
        JSONObject g = mine(gid, "accepted");
        if (!creator(g) || !same(g.optString("pendingAdd"), number)) {
            throw new PlusException.Failed("no such proposal");
        }
        String by = g.getString("pendingBy");
        g.remove("pendingAdd");
        g.remove("pendingBy");
        if (accept) {
            member(g, number, "invited");
            return roster(g, linked, null);
        }
        store.save();
        List<GroupOut> out = new ArrayList<>();
        out.add(line(by, g, new JSONObject().put("t", "refused").put("number", number)));
        return out;
    }

    synchronized List<GroupOut> remove(String gid, String number, List<String> linked) throws Exception {
        JSONObject g = mine(gid, "accepted");
        if (!creator(g) || same(number, g.getString("me")) || !g.getJSONObject("members").has(JsonFile.digits(number))) {
            throw new PlusException.Failed("cannot remove");
        }
        member(g, number, "removed");
        return roster(g, linked, number);
    }

    synchronized GroupIncoming onIncoming(String me, String sender, String line, List<String> linked)
            throws Exception {
        JSONObject m;
        try {
            m = new JSONObject(line.substring(PREFIX.length()));
        } catch (JSONException | IndexOutOfBoundsException e) {
            return new GroupIncoming(false, "", "ignored", "", new ArrayList<>());
        }
        String gid = m.optString("gid");
        JSONObject g = store.root.optJSONObject(gid);
        String type = m.optString("t");
        String note = "ignored";
        String who = sender;
        List<GroupOut> out = new ArrayList<>();
        if (type.equals("state") && (g == null ? same(sender, m.optString("creator"))
                : same(sender, g.getString("creator")) && m.optInt("epoch") > g.getInt("epoch"))) {
            JSONObject members = new JSONObject();
            JSONArray list = m.getJSONArray("members");
            for (int i = 0; i < list.length(); i++) {
                JSONObject e = list.getJSONObject(i);
                members.put(JsonFile.digits(e.getString("number")), e);
            }
            String mine = members.has(JsonFile.digits(me)) ? members.getJSONObject(JsonFile.digits(me)).getString("state") : "";
            if (g != null || mine.equals("invited")) {
                if (g == null) {
                    g = new JSONObject().put("gid", gid).put("me", me).put("sent", new JSONObject())
                            .put("routes", new JSONObject());
                    store.root.put(gid, g);
                    note = "invited";
                } else {
                    note = mine.equals("removed") ? "removed" : "updated";
                    who = note.equals("removed") ? me : sender;
                }
                for (String key : new String[] {"name", "kind", "policy", "privacy", "creator", "epoch"}) {
                    g.put(key, m.get(key));
                }
                g.put("members", members);
                g.remove("pendingAdd");
                g.remove("pendingBy");
            }
        } else if (g != null && creator(g) && g.getJSONObject("members").has(JsonFile.digits(sender))) {
            String state = g.getJSONObject("members").getJSONObject(JsonFile.digits(sender)).getString("state");
            boolean active = state.equals("invited") || state.equals("accepted");
            if (type.equals("answer") && state.equals("invited")) {
                note = m.getString("state").equals("accepted") ? "accepted" : "declined";
                member(g, sender, note);
                out = roster(g, linked, null);
            } else if (type.equals("leave") && active) {
                note = "left";
                member(g, sender, "left");
                out = roster(g, linked, null);
            } else if (type.equals("propose") && state.equals("accepted")) {
                note = "proposed";
                g.put("pendingAdd", m.getString("number")).put("pendingBy", sender);
            }
        } else if (g != null && type.equals("refused") && same(sender, g.getString("creator"))) {
            note = "refused";
            who = m.getString("number");
            g.remove("pendingAdd");
            g.remove("pendingBy");
        }
        store.save();
        return new GroupIncoming(!note.equals("ignored"), gid, note, who, out);
    }

    synchronized List<GroupInfo> list(List<String> linked) throws Exception {
        List<GroupInfo> list = new ArrayList<>();
        for (Iterator<String> it = store.root.keys(); it.hasNext(); ) {
            list.add(info(store.root.getJSONObject(it.next()), linked));
        }
        return list;
    }

    synchronized GroupInfo info(String gid, List<String> linked) throws Exception {
        JSONObject g = store.root.optJSONObject(gid);
        return g == null ? null : info(g, linked);
    }

    /** The gid of the group a gid or name names, or null. */
    synchronized String find(String what) throws JSONException {
        for (Iterator<String> it = store.root.keys(); it.hasNext(); ) {
            JSONObject g = store.root.getJSONObject(it.next());
            if (g.getString("gid").equals(what) || g.getString("name").equals(what)) {
                return g.getString("gid");
            }
        }
        return null;
    }

    synchronized void forget(String gid) throws IOException {
        store.root.remove(gid);
        store.save();
    }

    /** Members whose route (plus while linked, else sms) moved since the last call. */
    synchronized List<GroupChange> changes(String gid, List<String> linked) throws Exception {
        List<GroupChange> list = new ArrayList<>();
        JSONObject g = store.root.optJSONObject(gid);
        if (g == null) {
            return list;
        }
        JSONObject routes = g.getJSONObject("routes");
        for (JSONObject e : members(g)) {
            String number = e.getString("number");
            String key = JsonFile.digits(number);
            String from = routes.optString(key, "");
            String to = route(number, linked);
            if (!same(number, g.getString("me")) && !from.equals(to)) {
                routes.put(key, to);
                if (!from.isEmpty()) {
                    list.add(new GroupChange(number, from, to, to.equals("plus"), from.equals("plus")));
                }
            }
        }
        store.save();
        return list;
    }

    /** The creator's roster for members it couldn't reach before, now that they are linked. */
    synchronized List<GroupOut> toInvite(String gid, List<String> linked) throws Exception {
        JSONObject g = store.root.optJSONObject(gid);
        return g == null || !creator(g) ? new ArrayList<>() : send(g, linked, null);
    }

    private GroupInfo info(JSONObject g, List<String> linked) throws Exception {
        List<GroupMember> members = new ArrayList<>();
        List<String> code = new ArrayList<>();
        boolean usable = true;
        for (JSONObject e : members(g)) {
            String number = e.getString("number");
            String state = e.getString("state");
            members.add(new GroupMember(number, state, route(number, linked)));
            if (state.equals("invited") || state.equals("accepted")) {
                code.add(JsonFile.digits(number));
                usable &= same(number, g.getString("me")) || route(number, linked).equals("plus");
            }
        }
        java.util.Collections.sort(code);
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((g.getString("gid") + "|" + g.getInt("epoch") + "|" + code).getBytes());
        long n = ((digest[0] & 0xFFL) << 24 | (digest[1] & 0xFFL) << 16 | (digest[2] & 0xFFL) << 8 | (digest[3] & 0xFFL)) % 100000000L;
        String mine = state(g);
        return new GroupInfo(g.getString("gid"), g.getString("name"), g.getString("kind"), g.getString("policy"),
                g.getInt("epoch"), g.getString("creator"), creator(g), members, mine, usable && mine.equals("accepted"),
                g.getString("privacy"), g.has("pendingAdd") ? g.getString("pendingAdd") : null,
                g.has("pendingBy") ? g.getString("pendingBy") : null,
                String.format(Locale.ROOT, "%04d %04d", n / 10000L, n % 10000L), null);
    }

    /** A new epoch, and the roster to every member still in (and to one just removed). */
    private List<GroupOut> roster(JSONObject g, List<String> linked, String removed) throws Exception {
        g.put("epoch", g.getInt("epoch") + 1).put("sent", new JSONObject());
        return send(g, linked, removed);
    }

    private List<GroupOut> send(JSONObject g, List<String> linked, String removed) throws Exception {
        JSONArray members = new JSONArray();
        for (JSONObject e : members(g)) {
            members.put(e);
        }
        JSONObject state = new JSONObject().put("t", "state").put("members", members);
        for (String key : new String[] {"name", "kind", "policy", "privacy", "creator", "epoch"}) {
            state.put(key, g.get(key));
        }
        List<GroupOut> out = new ArrayList<>();
        JSONObject sent = g.getJSONObject("sent");
        for (JSONObject e : members(g)) {
            String number = e.getString("number");
            String s = e.getString("state");
            boolean active = s.equals("invited") || s.equals("accepted");
            if (!same(number, g.getString("me")) && !sent.has(JsonFile.digits(number))
                    && (active || same(number, removed == null ? "" : removed))
                    && route(number, linked).equals("plus")) {
                sent.put(JsonFile.digits(number), true);
                out.add(line(number, g, state));
            }
        }
        store.save();
        return out;
    }

    private List<GroupOut> toCreator(JSONObject g, JSONObject message, List<String> linked) throws Exception {
        List<GroupOut> out = new ArrayList<>();
        if (creator(g)) {
            out = roster(g, linked, null);
        } else {
            out.add(line(g.getString("creator"), g, message));
        }
        store.save();
        return out;
    }

    private JSONObject mine(String gid, String... states) throws Exception {
        JSONObject g = store.root.optJSONObject(gid);
        if (g == null) {
            throw new PlusException.Failed("no such group");
        }
        for (String s : states) {
            if (state(g).equals(s)) {
                return g;
            }
        }
        throw new PlusException.Failed("not a member");
    }

    private static GroupOut line(String to, JSONObject g, JSONObject message) throws JSONException {
        return new GroupOut(to, PREFIX + message.put("gid", g.getString("gid")));
    }

    private static void member(JSONObject g, String number, String state) throws JSONException {
        JSONObject members = g.getJSONObject("members");
        JSONObject e = members.optJSONObject(JsonFile.digits(number));
        members.put(JsonFile.digits(number), new JSONObject().put("number", e == null ? number : e.getString("number"))
                .put("state", state));
    }

    private static List<JSONObject> members(JSONObject g) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        JSONObject members = g.getJSONObject("members");
        for (Iterator<String> it = members.keys(); it.hasNext(); ) {
            list.add(members.getJSONObject(it.next()));
        }
        return list;
    }

    private static String state(JSONObject g) throws JSONException {
        JSONObject e = g.getJSONObject("members").optJSONObject(JsonFile.digits(g.getString("me")));
        return e == null ? "" : e.getString("state");
    }

    private static boolean creator(JSONObject g) throws JSONException {
        return same(g.getString("creator"), g.getString("me"));
    }

    private static String route(String number, List<String> linked) {
        for (String l : linked) {
            if (same(l, number)) {
                return "plus";
            }
        }
        return "sms";
    }

    private static boolean same(String a, String b) {
        return JsonFile.digits(a).equals(JsonFile.digits(b));
    }
}
