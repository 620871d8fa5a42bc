package uniffi.croft_plus_ffi;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// Stand-in for libcroft_plus_ffi: hello frames (the key exchange the messaging app carries as data SMS) and peer states.
/**
 * A frame is "CPH", version 1, a type byte and the sender's 32-byte public key; an accept adds the
 * key it accepts, which shows the sender holds ours. A peer is sent (we probed), requested (they
 * probed), linked, changed (a linked number came with another key) or ended (said goodbye). Peers
 * are kept in croft_plus/hello.json by the digits of their number.
 */
final class Hello {
    private static final byte[] MAGIC = {'C', 'P', 'H', 1};
    private static final byte PROBE = 'P';
    private static final byte ACCEPT = 'A';
    private static final byte BELL = 'B';
    private static final byte GOODBYE = 'G';
    /** How an incoming probe from a number that isn't linked is answered. */
    private static final int ASK = 0;
    private static final int AUTO = 1;
    private static final int OFF = 2;

    private final EngineState engine;
    private final JsonFile store;

    private Hello(EngineState engine) throws IOException, JSONException {
        this.engine = engine;
        store = new JsonFile(engine, "hello.json");
    }

    static Hello of(EngineState engine) throws IOException, JSONException {
        synchronized (engine) {
            if (engine.hello == null) {
                engine.hello = new Hello(engine);
            }
            return engine.hello;
        }
    }

    /** Names a peer to the rest of the engine: derived from its key as deviceId() is from ours. */
    static String peerId(String publicHex) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(("device:" + publicHex).getBytes());
        return EngineState.hex(digest, 0, 8);
    }

    synchronized byte[] probe(String number, boolean saved) throws Exception {
        JSONObject p = peer(number, true);
        if (linked(p) && p.optBoolean("shown")) {
            return new byte[0];
        }
        return start(p.put("saved", saved));
    }

    synchronized byte[] start(String number) throws Exception {
        return start(peer(number, true));
    }

    private byte[] start(JSONObject p) throws Exception {
        if (!linked(p) && !p.optString("state").equals("requested") && !p.optString("state").equals("changed")) {
            p.put("state", "sent").put("ended", false);
        }
        store.save();
        return frame(PROBE, null);
    }

    synchronized byte[] accept(String number, String publicHex) throws Exception {
        String key = publicHex.toLowerCase(Locale.ROOT);
        if (!key.matches("[0-9a-f]{64}")) {
            throw new PlusException.Failed("not a public key");
        }
        JSONObject p = peer(number, true);
        p.remove("pending");
        p.put("shown", p.optBoolean("shown") && key.equals(p.optString("key")));
        p.put("key", key).put("state", "linked").put("ended", false);
        store.save();
        return frame(ACCEPT, key);
    }

    /** An answer with the messaging app's policy: "auto" links anyone, "saved" saved contacts, "off" no one new. */
    synchronized HelloEvent answer(String number, byte[] frame, boolean saved, String policy) throws Exception {
        boolean auto = policy.equals("auto") || policy.equals("saved") && saved;
        return incoming(number, frame, auto ? AUTO : policy.equals("off") ? OFF : ASK);
    }

    synchronized HelloEvent incoming(String number, byte[] frame, boolean trusted) throws Exception {
        return incoming(number, frame, trusted ? AUTO : ASK);
    }

    private HelloEvent incoming(String number, byte[] frame, int mode) throws Exception {
        int size = frame.length;
        byte type = size > 4 ? frame[4] : 0;
        if (!Arrays.equals(Arrays.copyOf(frame, 4), MAGIC) || size != (type == ACCEPT ? 69 : 37)
                || type != PROBE && type != ACCEPT && type != BELL && type != GOODBYE) {
            throw new PlusException.Failed("malformed hello");
        }
        String from = EngineState.hex(frame, 5, 32);
        if (type == ACCEPT && !EngineState.hex(frame, 37, 32).equals(engine.publicHex())) {
            throw new PlusException.Failed("hello for another key");
        }
        JSONObject p = peer(number, false);
        String state = p == null ? "" : p.optString("state");
        boolean same = p != null && from.equals(p.optString("key"));
        List<byte[]> out = new ArrayList<>();
        String kind;
        if (type == BELL || type == GOODBYE) {
            kind = !same || !linked(p) && !state.equals("ended") ? "ignored" : type == BELL ? "bell" : "ended";
            if (type == GOODBYE && kind.equals("ended")) {
                p.put("state", "ended").put("ended", true);
            }
        } else if (p != null && (state.equals("changed") || !same && (linked(p) || state.equals("ended")))) {
            // A known number with another key: kept apart until the user accepts or ignores it.
            if (state.equals("ended")) {
                p.put("key", from).put("state", "requested").put("ended", false);
                kind = "requested";
            } else {
                if (!same) {
                    p.put("pending", from).put("state", "changed");
                }
                kind = "changed";
            }
        } else if (linked(p) || mode == AUTO || state.equals("sent")) {
            if (!linked(p) || type == PROBE) {
                out.add(frame(ACCEPT, from));
            }
            p = p == null ? peer(number, true) : p;
            p.put("key", from).put("state", "linked").put("ended", false);
            kind = "linked";
        } else if (mode == OFF && p == null) {
            kind = "ignored";
        } else {
            p = p == null ? peer(number, true) : p;
            p.put("key", from).put("state", "requested").put("ended", false);
            kind = "requested";
        }
        if (type == ACCEPT && p != null && from.equals(p.optString("key"))) {
            p.put("shown", true);
        }
        store.save();
        return new HelloEvent(kind, number, from, (short) 0, out, p != null && p.optBoolean("shown"), null);
    }

    synchronized byte[] bell(String number) throws Exception {
        JSONObject p = peer(number, false);
        if (!linked(p)) {
            throw new PlusException.Failed("not linked");
        }
        p.put("bell", false);
        store.save();
        return frame(BELL, null);
    }

    synchronized byte[] goodbye(String number) throws Exception {
        JSONObject p = peer(number, false);
        if (p != null) {
            p.put("state", "ended").put("ended", true);
            store.save();
        }
        return frame(GOODBYE, null);
    }

    synchronized void forget(String number) throws IOException {
        store.root.remove(JsonFile.digits(number));
        store.save();
    }

    synchronized void ignoreChange(String number) throws Exception {
        JSONObject p = peer(number, false);
        if (p != null && p.optString("state").equals("changed")) {
            p.remove("pending");
            p.put("state", "linked");
            store.save();
        }
    }

    /** A delivery that wasn't taken leaves a bell due for the number. */
    synchronized void noteDelivery(String number, boolean delivered) throws Exception {
        JSONObject p = peer(number, false);
        if (p != null) {
            p.put("bell", !delivered);
            store.save();
        }
    }

    synchronized List<HelloPeer> peers() throws JSONException {
        List<HelloPeer> list = new ArrayList<>();
        for (JSONObject p : all()) {
            list.add(new HelloPeer(p.getString("number"), p.optString("pending", p.optString("key")),
                    p.optString("state"), (short) 0, p.optBoolean("ended"), null));
        }
        return list;
    }

    synchronized List<String> linkedNumbers(boolean bellsOnly) throws JSONException {
        List<String> list = new ArrayList<>();
        for (JSONObject p : all()) {
            if (linked(p) && (!bellsOnly || p.optBoolean("bell"))) {
                list.add(p.getString("number"));
            }
        }
        return list;
    }

    /** The linked peer's id for a number, "" for none. */
    synchronized String lookup(String number) throws Exception {
        JSONObject p = peer(number, false);
        return linked(p) ? peerId(p.getString("key")) : "";
    }

    /** The peer a number, peer id or public key names, or null. */
    synchronized JSONObject find(String who) throws Exception {
        String d = JsonFile.digits(who);
        String lower = who.toLowerCase(Locale.ROOT);
        for (JSONObject p : all()) {
            String key = p.optString("key");
            if (d.equals(JsonFile.digits(p.getString("number"))) || !key.isEmpty() && (key.equals(lower)
                    || peerId(key).equals(lower))) {
                return p;
            }
        }
        return null;
    }

    /** The key or number of the peer a number, peer id or key names; "" for none. */
    synchronized String contact(String who, String field) throws Exception {
        JSONObject p = find(who);
        return p == null ? "" : p.optString(field);
    }

    /** Linked, and the peer has shown it holds our key. */
    synchronized boolean shown(String who) throws Exception {
        JSONObject p = find(who);
        return linked(p) && p.optBoolean("shown");
    }

    /** Six digits both sides of a pair see for the same half minute, and the seconds it has left. */
    synchronized PlusCode code(String peer) throws Exception {
        JSONObject p = find(peer);
        String key = p != null ? p.optString("key") : peer.toLowerCase(Locale.ROOT);
        if (!key.matches("[0-9a-f]{64}")) {
            throw new PlusException.Failed("unknown peer");
        }
        String own = engine.publicHex();
        String pair = own.compareTo(key) < 0 ? own + key : key + own;
        long now = System.currentTimeMillis() / 1000L;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(pair.getBytes(), "HmacSHA256"));
        byte[] h = mac.doFinal(Long.toString(now / 30L).getBytes());
        int value = ((h[0] & 0x7F) << 24 | (h[1] & 0xFF) << 16 | (h[2] & 0xFF) << 8 | (h[3] & 0xFF)) % 1000000;
        return new PlusCode(String.format(Locale.ROOT, "%06d", value), (int) (30L - now % 30L), null);
    }

    private static boolean linked(JSONObject p) {
        return p != null && p.optString("state").equals("linked");
    }

    private JSONObject peer(String number, boolean create) throws JSONException {
        String id = JsonFile.digits(number);
        JSONObject p = store.root.optJSONObject(id);
        if (p == null && create) {
            p = new JSONObject().put("number", number);
            store.root.put(id, p);
        }
        return p;
    }

    private List<JSONObject> all() throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (Iterator<String> it = store.root.keys(); it.hasNext(); ) {
            list.add(store.root.getJSONObject(it.next()));
        }
        return list;
    }

    private byte[] frame(byte type, String acceptedHex) {
        String body = engine.publicHex() + (acceptedHex == null ? "" : acceptedHex);
        byte[] frame = Arrays.copyOf(MAGIC, 5 + body.length() / 2);
        frame[4] = type;
        for (int i = 0; i < body.length() / 2; i++) {
            frame[5 + i] = (byte) Integer.parseInt(body.substring(2 * i, 2 * i + 2), 16);
        }
        return frame;
    }
}
