package uniffi.croft_plus_ffi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// Stand-in for libcroft_plus_ffi: team circles (members with roles, channels, posts), exchanged as "croft-plus-circle:v1:" lines.
/**
 * The owner and admins change the circle: each change raises the epoch and sends the whole circle
 * ("state") to every invited or accepted member, and a removed member once more. Answers, leaves
 * and join requests go to the owner, which sends the new state on. Posts go from the poster to
 * the channel's other members. Circles are kept in croft_plus/circles.json by cid; create takes
 * (my number, name, brand name, brand accent, first channel or "").
 */
final class Circles {
    static final String PREFIX = "croft-plus-circle:v1:";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] SHARED = {"name", "brand", "owner", "epoch", "expire_days", "channels"};

    private final JsonFile store;

    private Circles(EngineState engine) throws IOException, JSONException {
        store = new JsonFile(engine, "circles.json");
    }

    static Circles of(EngineState engine) throws IOException, JSONException {
        synchronized (engine) {
            if (engine.circles == null) {
                engine.circles = new Circles(engine);
            }
            return engine.circles;
        }
    }

    synchronized String create(String me, String name, String brandName, String accent, String channel)
            throws Exception {
        String cid = EngineState.hex(random(), 0, 8);
        JSONObject c = new JSONObject().put("cid", cid).put("name", name).put("owner", me).put("me", me)
                .put("brand", new JSONObject().put("name", brandName).put("accent", accent)).put("epoch", 1)
                .put("expire_days", 0).put("channels", new JSONArray()).put("members", new JSONObject())
                .put("posts", new JSONObject()).put("requests", new JSONObject()).put("codes", new JSONArray());
        member(c, me, "owner", "accepted");
        store.root.put(cid, c);
        if (!channel.trim().isEmpty()) {
            addChannel(cid, channel, new ArrayList<>(), false);
        }
        store.save();
        return cid;
    }

    /** A channel everyone (or only the listed numbers) reads; an announcing one only admins post to. */
    synchronized List<GroupOut> addChannel(String cid, String name, List<String> members, boolean announce)
            throws Exception {
        JSONObject c = admin(cid);
        String base = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        String id = base.isEmpty() ? "channel" : base;
        for (int n = 2; channel(c, id) != null; n++) {
            id = base + "-" + n;
        }
        c.getJSONArray("channels").put(new JSONObject().put("id", id).put("name", name)
                .put("members", new JSONArray(members)).put("announce", announce));
        return state(c, null);
    }

    synchronized List<GroupOut> removeChannel(String cid, String id) throws Exception {
        JSONObject c = admin(cid);
        JSONArray channels = c.getJSONArray("channels");
        for (int i = 0; i < channels.length(); i++) {
            if (channels.getJSONObject(i).getString("id").equals(id)) {
                channels.remove(i);
                c.getJSONObject("posts").remove(id);
                return state(c, null);
            }
        }
        throw new PlusException.Failed("no such channel");
    }

    synchronized List<GroupOut> addMember(String cid, String number, String role) throws Exception {
        JSONObject c = admin(cid);
        role(role);
        c.getJSONObject("requests").remove(JsonFile.digits(number));
        JSONObject m = c.getJSONObject("members").optJSONObject(JsonFile.digits(number));
        if (m != null && m.getString("role").equals("owner")) {
            throw new PlusException.Failed("cannot change role");
        }
        member(c, number, role, m != null && m.getString("state").equals("accepted") ? "accepted" : "invited");
        return state(c, null);
    }

    synchronized List<GroupOut> removeMember(String cid, String number) throws Exception {
        JSONObject c = admin(cid);
        JSONObject m = c.getJSONObject("members").optJSONObject(JsonFile.digits(number));
        if (m == null || m.getString("role").equals("owner")) {
            throw new PlusException.Failed("cannot remove");
        }
        m.put("state", "removed");
        return state(c, number);
    }

    synchronized List<GroupOut> setRole(String cid, String number, String role) throws Exception {
        JSONObject c = admin(cid);
        JSONObject m = c.getJSONObject("members").optJSONObject(JsonFile.digits(number));
        if (m == null || m.getString("role").equals("owner")) {
            throw new PlusException.Failed("cannot change role");
        }
        m.put("role", role(role));
        return state(c, null);
    }

    synchronized List<GroupOut> setExpire(String cid, int days) throws Exception {
        JSONObject c = admin(cid);
        c.put("expire_days", days);
        return state(c, null);
    }

    synchronized List<GroupOut> answer(String cid, boolean accept) throws Exception {
        JSONObject c = circle(cid);
        String state = mine(c).optString("state");
        if (!state.equals("invited") && !state.equals("accepted")) {
            throw new PlusException.Failed("not invited");
        }
        mine(c).put("state", accept ? "accepted" : "declined");
        return toOwner(c, new JSONObject().put("t", "answer").put("accept", accept));
    }

    synchronized List<GroupOut> leave(String cid) throws Exception {
        JSONObject c = circle(cid);
        mine(c).put("state", "left");
        return toOwner(c, new JSONObject().put("t", "leave"));
    }

    /** A line that, handed to another device, lets it ask to join with the code. */
    synchronized String inviteLink(String cid, String code) throws Exception {
        JSONObject c = admin(cid);
        c.getJSONArray("codes").put(code);
        store.save();
        return PREFIX + new JSONObject().put("t", "link").put("cid", cid).put("name", c.getString("name"))
                .put("brand", c.getJSONObject("brand")).put("owner", c.getString("owner")).put("code", code);
    }

    synchronized GroupOut requestJoin(String cid) throws Exception {
        JSONObject c = circle(cid);
        return line(c.getString("owner"), c, new JSONObject().put("t", "join").put("code", c.optString("code")));
    }

    synchronized List<GroupOut> refuse(String cid, String number, String reason) throws Exception {
        JSONObject c = admin(cid);
        c.getJSONObject("requests").remove(JsonFile.digits(number));
        store.save();
        List<GroupOut> out = new ArrayList<>();
        out.add(line(number, c, new JSONObject().put("t", "refused").put("reason", reason)));
        return out;
    }

    /** Clears a channel's posts ("" for every channel) here and at every member. */
    synchronized List<GroupOut> wipe(String cid, String channel) throws Exception {
        JSONObject c = admin(cid);
        wipe(c, channel);
        return fanout(c, new JSONObject().put("t", "wipe").put("ch", channel), null, null);
    }

    synchronized List<GroupOut> post(String cid, String channel, String text) throws Exception {
        JSONObject c = circle(cid);
        String me = c.getString("me");
        if (!mine(c).optString("state").equals("accepted")) {
            throw new PlusException.Failed("not a member");
        }
        JSONObject ch = channel(c, channel);
        if (ch == null) {
            throw new PlusException.Failed("no such channel");
        }
        if (!mayPost(c, ch, me)) {
            throw new PlusException.Failed("only admins post here");
        }
        JSONObject post = new JSONObject().put("id", EngineState.hex(random(), 0, 8)).put("from", me)
                .put("text", text).put("ts", System.currentTimeMillis());
        posts(c, channel).put(post);
        return fanout(c, new JSONObject(post.toString()).put("t", "post").put("ch", channel), ch, null);
    }

    synchronized String posts(String cid, String channel, String me) throws Exception {
        JSONObject c = store.root.optJSONObject(cid);
        JSONArray out = new JSONArray();
        if (c == null) {
            return out.toString();
        }
        long since = c.getInt("expire_days") > 0 ? System.currentTimeMillis() - c.getInt("expire_days") * 86400000L : 0L;
        JSONArray all = posts(c, channel);
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (p.getLong("ts") >= since) {
                out.put(new JSONObject(p.toString()).put("mine", same(p.getString("from"), me)));
            }
        }
        return out.toString();
    }

    synchronized String info(String cid) throws Exception {
        JSONObject c = store.root.optJSONObject(cid);
        return c == null ? null : view(c).toString();
    }

    synchronized List<String> list() throws Exception {
        List<String> list = new ArrayList<>();
        for (Iterator<String> it = store.root.keys(); it.hasNext(); ) {
            list.add(view(store.root.getJSONObject(it.next())).toString());
        }
        return list;
    }

    synchronized void forget(String cid) throws IOException {
        store.root.remove(cid);
        store.save();
    }

    synchronized CircleIncoming onIncoming(String me, String sender, String line) throws Exception {
        JSONObject m;
        try {
            m = new JSONObject(line.substring(PREFIX.length()));
        } catch (JSONException | IndexOutOfBoundsException e) {
            return new CircleIncoming(false, "", "ignored", "", "", new ArrayList<>());
        }
        String cid = m.optString("cid");
        JSONObject c = store.root.optJSONObject(cid);
        String type = m.optString("t");
        String note = "ignored";
        String who = sender;
        String channel = m.optString("ch");
        List<GroupOut> out = new ArrayList<>();
        JSONObject from = c == null ? null : c.getJSONObject("members").optJSONObject(JsonFile.digits(sender));
        String fromState = from == null ? "" : from.getString("state");
        if (type.equals("state")) {
            JSONObject members = new JSONObject();
            JSONArray list = m.getJSONArray("members");
            for (int i = 0; i < list.length(); i++) {
                members.put(JsonFile.digits(list.getJSONObject(i).getString("number")), list.getJSONObject(i));
            }
            JSONObject mine = members.optJSONObject(JsonFile.digits(me));
            boolean known = c != null && c.getInt("epoch") > 0;
            if (known ? isAdmin(from) && m.getInt("epoch") > c.getInt("epoch")
                    : mine != null && !mine.getString("state").equals("removed")
                    && isAdmin(members.optJSONObject(JsonFile.digits(sender)))) {
                if (c == null) {
                    c = new JSONObject().put("cid", cid).put("posts", new JSONObject()).put("requests", new JSONObject())
                            .put("codes", new JSONArray());
                    store.root.put(cid, c);
                }
                note = !known ? "invited" : mine != null && mine.getString("state").equals("removed") ? "removed" : "updated";
                who = note.equals("removed") ? me : sender;
                for (String key : SHARED) {
                    c.put(key, m.get(key));
                }
                c.put("me", me).put("members", members);
            }
        } else if (type.equals("link") && c == null) {
            c = new JSONObject().put("cid", cid).put("me", me).put("epoch", 0).put("expire_days", 0)
                    .put("channels", new JSONArray()).put("members", new JSONObject()).put("posts", new JSONObject())
                    .put("requests", new JSONObject()).put("codes", new JSONArray()).put("code", m.optString("code"));
            for (String key : new String[] {"name", "brand", "owner"}) {
                c.put(key, m.get(key));
            }
            store.root.put(cid, c);
            note = "link";
        } else if (c == null) {
            note = "ignored";
        } else if (type.equals("post") && fromState.equals("accepted") && channel(c, channel) != null
                && mayPost(c, channel(c, channel), sender) && !hasPost(c, channel, m.optString("id"))) {
            m.remove("t");
            m.remove("ch");
            m.remove("cid");
            posts(c, channel).put(m.put("from", from.getString("number")));
            note = "posted";
        } else if (type.equals("wipe") && isAdmin(from)) {
            wipe(c, channel);
            note = "wiped";
        } else if (type.equals("refused") && (isAdmin(from) || same(sender, c.getString("owner")))) {
            note = "refused";
        } else if (!mine(c).optString("role").equals("owner")) {
            note = "ignored";
        } else if (type.equals("answer") && fromState.equals("invited")) {
            boolean accept = m.optBoolean("accept");
            from.put("state", accept ? "accepted" : "declined");
            note = accept ? "joined" : "declined";
            out = state(c, null);
        } else if (type.equals("leave") && (fromState.equals("invited") || fromState.equals("accepted"))) {
            from.put("state", "left");
            note = "left";
            out = state(c, null);
        } else if (type.equals("join") && !fromState.equals("accepted")) {
            JSONArray codes = c.getJSONArray("codes");
            boolean valid = false;
            for (int i = 0; i < codes.length(); i++) {
                valid |= codes.getString(i).equals(m.optString("code"));
            }
            if (valid) {
                member(c, sender, "member", "accepted");
                note = "joined";
                out = state(c, null);
            } else {
                c.getJSONObject("requests").put(JsonFile.digits(sender), sender);
                note = "requested";
            }
        }
        store.save();
        return new CircleIncoming(!note.equals("ignored"), cid, note, who, note.equals("posted") ? channel : "", out);
    }

    /** The circle as the app reads it. */
    private JSONObject view(JSONObject c) throws JSONException {
        JSONObject mine = mine(c);
        String state = mine.optString("state");
        boolean in = state.equals("accepted") || state.equals("invited");
        JSONArray channels = new JSONArray();
        JSONArray all = c.getJSONArray("channels");
        for (int i = 0; i < all.length(); i++) {
            JSONObject ch = all.getJSONObject(i);
            channels.put(new JSONObject().put("id", ch.getString("id")).put("name", ch.getString("name")));
        }
        JSONArray members = new JSONArray();
        for (Iterator<String> it = c.getJSONObject("members").keys(); it.hasNext(); ) {
            members.put(c.getJSONObject("members").getJSONObject(it.next()));
        }
        return new JSONObject().put("cid", c.getString("cid")).put("name", c.getString("name"))
                .put("my_accepted", state.equals("accepted")).put("my_role", in ? mine.getString("role") : "")
                .put("brand", c.getJSONObject("brand")).put("channels", channels)
                .put("expire_days", c.getInt("expire_days")).put("epoch", c.getInt("epoch"))
                .put("owner", c.getString("owner")).put("members", members)
                .put("requests", new JSONArray(toList(c.getJSONObject("requests"))));
    }

    /** A new epoch, and the whole circle to every member still in (and to one just removed). */
    private List<GroupOut> state(JSONObject c, String removed) throws Exception {
        c.put("epoch", c.getInt("epoch") + 1);
        JSONObject message = new JSONObject().put("t", "state");
        for (String key : SHARED) {
            message.put(key, c.get(key));
        }
        JSONArray members = new JSONArray();
        for (Iterator<String> it = c.getJSONObject("members").keys(); it.hasNext(); ) {
            members.put(c.getJSONObject("members").getJSONObject(it.next()));
        }
        return fanout(c, message.put("members", members), null, removed);
    }

    /** The message to every invited or accepted member but me (to a channel's readers only, if it lists them). */
    private List<GroupOut> fanout(JSONObject c, JSONObject message, JSONObject channel, String removed)
            throws Exception {
        List<GroupOut> out = new ArrayList<>();
        for (Iterator<String> it = c.getJSONObject("members").keys(); it.hasNext(); ) {
            JSONObject m = c.getJSONObject("members").getJSONObject(it.next());
            String number = m.getString("number");
            String state = m.getString("state");
            boolean in = channel == null ? state.equals("invited") || state.equals("accepted") : state.equals("accepted")
                    && reads(channel, number);
            if (!same(number, c.getString("me")) && (in || removed != null && same(number, removed))) {
                out.add(line(number, c, message));
            }
        }
        store.save();
        return out;
    }

    private List<GroupOut> toOwner(JSONObject c, JSONObject message) throws Exception {
        if (same(c.getString("owner"), c.getString("me"))) {
            return state(c, null);
        }
        store.save();
        List<GroupOut> out = new ArrayList<>();
        out.add(line(c.getString("owner"), c, message));
        return out;
    }

    private JSONObject circle(String cid) throws Exception {
        JSONObject c = store.root.optJSONObject(cid);
        if (c == null) {
            throw new PlusException.Failed("no such circle");
        }
        return c;
    }

    private JSONObject admin(String cid) throws Exception {
        JSONObject c = circle(cid);
        if (!isAdmin(mine(c))) {
            throw new PlusException.Failed("not an admin");
        }
        return c;
    }

    private static boolean isAdmin(JSONObject member) throws JSONException {
        return member != null && member.getString("state").equals("accepted")
                && (member.getString("role").equals("owner") || member.getString("role").equals("admin"));
    }

    private static boolean mayPost(JSONObject c, JSONObject channel, String number) throws JSONException {
        JSONObject m = c.getJSONObject("members").optJSONObject(JsonFile.digits(number));
        return isAdmin(m) || !channel.optBoolean("announce") && reads(channel, number);
    }

    private static boolean reads(JSONObject channel, String number) throws JSONException {
        JSONArray members = channel.getJSONArray("members");
        boolean in = members.length() == 0;
        for (int i = 0; i < members.length(); i++) {
            in |= same(members.getString(i), number);
        }
        return in;
    }

    private static JSONObject mine(JSONObject c) throws JSONException {
        JSONObject m = c.getJSONObject("members").optJSONObject(JsonFile.digits(c.getString("me")));
        return m == null ? new JSONObject() : m;
    }

    private static JSONObject channel(JSONObject c, String id) throws JSONException {
        JSONArray channels = c.getJSONArray("channels");
        for (int i = 0; i < channels.length(); i++) {
            if (channels.getJSONObject(i).getString("id").equals(id)) {
                return channels.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONArray posts(JSONObject c, String channel) throws JSONException {
        JSONObject posts = c.getJSONObject("posts");
        if (!posts.has(channel)) {
            posts.put(channel, new JSONArray());
        }
        return posts.getJSONArray(channel);
    }

    private static boolean hasPost(JSONObject c, String channel, String id) throws JSONException {
        JSONArray all = posts(c, channel);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static void wipe(JSONObject c, String channel) throws JSONException {
        if (channel.isEmpty()) {
            c.put("posts", new JSONObject());
        } else {
            c.getJSONObject("posts").remove(channel);
        }
    }

    private static void member(JSONObject c, String number, String role, String state) throws JSONException {
        c.getJSONObject("members").put(JsonFile.digits(number),
                new JSONObject().put("number", number).put("role", role).put("state", state));
    }

    private static String role(String role) throws PlusException {
        if (!role.equals("admin") && !role.equals("member")) {
            throw new PlusException.Failed("no such role");
        }
        return role;
    }

    private static List<String> toList(JSONObject o) throws JSONException {
        List<String> list = new ArrayList<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            list.add(o.getString(it.next()));
        }
        return list;
    }

    private static GroupOut line(String to, JSONObject c, JSONObject message) throws JSONException {
        return new GroupOut(to, PREFIX + new JSONObject(message.toString()).put("cid", c.getString("cid")));
    }

    private static byte[] random() {
        byte[] id = new byte[8];
        RANDOM.nextBytes(id);
        return id;
    }

    private static boolean same(String a, String b) {
        return JsonFile.digits(a).equals(JsonFile.digits(b));
    }
}
