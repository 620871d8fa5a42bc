package uniffi.croft_plus_ffi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.BoxedULong;

// Stand-in for the native engine's streams: per-peer sequence numbers, acks, resends, typing and receipts.
/**
 * Per peer, kept in croft_plus/streams.json: the next outgoing seq, the outgoing messages not yet
 * acked (resent by tick until they are), the disappearing time, the highest seq received without a
 * gap and those received past it, whether an ack is due, and until when the peer types. Messages,
 * edits, deletes and reactions are numbered; receipts, typing, acks, resend requests and skips are
 * not. A line that isn't a message line is delivered as plain text.
 */
final class Streams {
    static final long RESEND_MS = 60_000L;
    static final long TYPING_MS = 15_000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final File file;
    private final JSONObject peers;

    Streams(File dataDir) throws IOException, JSONException {
        file = new File(dataDir, "croft_plus/streams.json");
        peers = file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                : new JSONObject();
    }

    private JSONObject peer(String peer) throws JSONException {
        JSONObject p = peers.optJSONObject(peer);
        if (p == null) {
            p = new JSONObject().put("next", 1L).put("ttl", 0L).put("out", new JSONObject()).put("have", 0L)
                    .put("got", new JSONArray()).put("ack", false).put("typing", 0L);
            peers.put(peer, p);
        }
        return p;
    }

    private void save() throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), peers.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static MsgRec rec(String kind, long seq, String text, String replyTo, String forwardFrom, long forwardTs,
            String target, String emoji, Boolean on, Boolean read, NoteRec note, long ttl, String gid, List<String> members) {
        byte[] id = new byte[8];
        RANDOM.nextBytes(id);
        return new MsgRec(kind, EngineState.hex(id, 0, 8), seq, System.currentTimeMillis(), null, text, replyTo, forwardFrom, forwardTs,
                target, emoji, on, null, read, null, null, null, note, ttl > 0 ? new BoxedULong(ttl) : null, gid,
                members == null ? new ArrayList<>() : members, EngineState.ownBuild, null);
    }

    private static MsgRec control(String kind, Long haveThrough, long fromSeq, long toSeq, long skipSeq) {
        MsgRec m = rec(kind, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null);
        m.setHaveThrough(haveThrough == null ? null : new BoxedULong(haveThrough));
        m.setFromSeq(fromSeq > 0 ? new BoxedULong(fromSeq) : null);
        m.setToSeq(toSeq > 0 ? new BoxedULong(toSeq) : null);
        m.setSkipSeq(skipSeq > 0 ? new BoxedULong(skipSeq) : null);
        return m;
    }

    private static Delivery delivery(String kind, MsgRec msg, long haveThrough, int cleared, String target, boolean read,
            boolean on, long untilTs, long fromSeq, long toSeq, String outText) {
        long ts = msg != null ? msg.getTs() : 0L;
        long now = System.currentTimeMillis();
        return new Delivery(kind, msg, ts, ts <= 0 || ts > now ? now : ts, false, fromSeq, toSeq, haveThrough, on,
                untilTs, cleared, read, target, outText, null);
    }

    /** The line for a message to peer, numbered when it is content; null when there is nothing to send. */
    synchronized OutMsg prepare(String peer, String kind, String text, String replyTo, String forwardFrom, long forwardTs,
            String target, String emoji, Boolean on, boolean read, NoteRec note, String gid, List<String> members)
            throws IOException, JSONException, PlusException {
        boolean blank = text == null || text.trim().isEmpty();
        switch (kind) {
            case "msg":
                if (blank && note == null) {
                    return null;
                }
                break;
            case "edit":
            case "delete":
            case "react":
            case "receipt":
                if (target == null || (kind.equals("edit") && blank) || (kind.equals("react") && emoji == null)) {
                    return null;
                }
                break;
            case "typing":
                break;
            default:
                throw new PlusException.Failed("unknown kind " + kind);
        }
        JSONObject p = peer(peer);
        boolean numbered = !kind.equals("receipt") && !kind.equals("typing");
        long seq = numbered ? p.getLong("next") : 0L;
        MsgRec m = rec(kind, seq, text, replyTo, forwardFrom, forwardTs, target, emoji, kind.equals("typing") && on == null
                ? Boolean.TRUE : on, read ? Boolean.TRUE : null, note, kind.equals("msg") ? p.getLong("ttl") : 0L, gid, members);
        String line = MsgWire.line(m);
        if (numbered) {
            p.put("next", seq + 1);
            p.getJSONObject("out").put(Long.toString(seq), new JSONObject().put("id", m.getId()).put("kind", kind)
                    .put("line", line).put("ts", m.getTs()).put("sent", m.getTs()).put("ttl", p.getLong("ttl")));
            save();
        }
        return new OutMsg(m.getId(), seq, kind, line, null, null);
    }

    synchronized List<Delivery> onIncoming(String peer, String line) throws IOException, JSONException {
        List<Delivery> out = new ArrayList<>();
        MsgRec m = MsgWire.parse(line);
        if (m == null) {
            out.add(delivery("plain", null, 0L, 0, null, false, false, 0L, 0L, 0L, null));
            return out;
        }
        JSONObject p = peer(peer);
        long now = System.currentTimeMillis();
        switch (m.getKind()) {
            case "ack": {
                long through = m.getHaveThrough_6VbMDqA() == null ? 0L : m.getHaveThrough_6VbMDqA().value;
                out.add(delivery("receipt", null, through, ack(p, through), null, false, false, 0L, 0L, 0L, null));
                break;
            }
            case "resend": {
                long from = m.getFromSeq_6VbMDqA() == null ? 1L : m.getFromSeq_6VbMDqA().value;
                long to = m.getToSeq_6VbMDqA() == null ? from : m.getToSeq_6VbMDqA().value;
                JSONObject held = p.getJSONObject("out");
                for (long seq = from; seq <= to && seq < p.getLong("next"); seq++) {
                    JSONObject o = held.optJSONObject(Long.toString(seq));
                    String again = o != null ? o.getString("line") : MsgWire.line(control("skip", null, 0L, 0L, seq));
                    out.add(delivery("send", null, 0L, 0, null, false, false, 0L, seq, seq, again));
                }
                break;
            }
            case "skip":
                if (m.getSkipSeq_6VbMDqA() != null) {
                    received(p, m.getSkipSeq_6VbMDqA().value);
                }
                break;
            case "receipt":
                out.add(delivery("receipt", m, 0L, 0, m.getTarget(), Boolean.TRUE.equals(m.getRead()), false, 0L, 0L, 0L, null));
                break;
            case "typing": {
                boolean on = !Boolean.FALSE.equals(m.getOn());
                long until = on ? now + TYPING_MS : 0L;
                p.put("typing", until);
                out.add(delivery("typing", m, 0L, 0, null, false, on, until, 0L, 0L, null));
                break;
            }
            default: {
                long seq = m.getSeq_s_VKNKU();
                p.put("typing", 0L);
                if (seq == 0L) {
                    out.add(delivery("deliver", m, 0L, 0, null, false, false, 0L, 0L, 0L, null));
                    break;
                }
                p.put("ack", true);
                long have = p.getLong("have");
                JSONArray got = p.getJSONArray("got");
                if (seq <= have || contains(got, seq)) {
                    break;
                }
                Delivery d = delivery("deliver", m, 0L, 0, null, false, false, 0L, 0L, 0L, null);
                d.setLate(got.length() > 0 && seq < got.getLong(got.length() - 1));
                out.add(d);
                received(p, seq);
                if (seq > p.getLong("have") + 1) {
                    long from = p.getLong("have") + 1;
                    out.add(delivery("ask_resend", null, 0L, 0, null, false, false, 0L, from, seq - 1,
                            MsgWire.line(control("resend", null, from, seq - 1, 0L))));
                }
            }
        }
        save();
        return out;
    }

    private static boolean contains(JSONArray seqs, long seq) throws JSONException {
        for (int i = 0; i < seqs.length(); i++) {
            if (seqs.getLong(i) == seq) {
                return true;
            }
        }
        return false;
    }

    // Marks seq received and moves "have" over every seq now without a gap.
    private static void received(JSONObject p, long seq) throws JSONException {
        List<Long> got = new ArrayList<>();
        JSONArray old = p.getJSONArray("got");
        for (int i = 0; i < old.length(); i++) {
            got.add(old.getLong(i));
        }
        if (seq > p.getLong("have") && !got.contains(seq)) {
            got.add(seq);
        }
        Collections.sort(got);
        long have = p.getLong("have");
        while (!got.isEmpty() && got.get(0) == have + 1) {
            have = got.remove(0);
        }
        p.put("have", have).put("got", new JSONArray(got));
    }

    private static int ack(JSONObject p, long through) throws JSONException {
        int cleared = 0;
        JSONObject held = p.getJSONObject("out");
        for (Iterator<String> it = held.keys(); it.hasNext(); ) {
            if (Long.parseLong(it.next()) <= through) {
                it.remove();
                cleared++;
            }
        }
        return cleared;
    }

    synchronized int onAck(String peer, long through) throws IOException, JSONException {
        int cleared = ack(peer(peer), through);
        save();
        return cleared;
    }

    synchronized List<Delivery> acksDue(String peer) throws IOException, JSONException {
        List<Delivery> out = new ArrayList<>();
        JSONObject p = peer(peer);
        if (p.getBoolean("ack")) {
            long have = p.getLong("have");
            p.put("ack", false);
            out.add(delivery("ack", null, have, 0, null, false, false, 0L, 0L, 0L,
                    MsgWire.line(control("ack", have, 0L, 0L, 0L))));
            save();
        }
        return out;
    }

    /** Due acks, resends of what stays unacked, and typing that ran out, for every peer. */
    synchronized List<PeerDeliveries> tick(long now) throws IOException, JSONException {
        List<PeerDeliveries> all = new ArrayList<>();
        for (Iterator<String> peers = this.peers.keys(); peers.hasNext(); ) {
            String peer = peers.next();
            JSONObject p = peer(peer);
            List<Delivery> out = acksDue(peer);
            JSONObject held = p.getJSONObject("out");
            for (Iterator<String> it = held.keys(); it.hasNext(); ) {
                String seq = it.next();
                JSONObject o = held.getJSONObject(seq);
                if (o.optLong("ttl") > 0 && o.getLong("ts") + o.getLong("ttl") * 1000L <= now) {
                    it.remove();
                } else if (now - o.getLong("sent") >= RESEND_MS) {
                    o.put("sent", now);
                    out.add(delivery("send", null, 0L, 0, null, false, false, 0L, Long.parseLong(seq),
                            Long.parseLong(seq), o.getString("line")));
                }
            }
            long typing = p.getLong("typing");
            if (typing > 0 && typing <= now) {
                p.put("typing", 0L);
                out.add(delivery("typing", null, 0L, 0, null, false, false, now, 0L, 0L, null));
            }
            if (!out.isEmpty()) {
                all.add(new PeerDeliveries(peer, out));
            }
        }
        save();
        return all;
    }

    synchronized List<OutMsg> unacked(String peer) throws JSONException {
        List<OutMsg> out = new ArrayList<>();
        JSONObject p = peers.optJSONObject(peer);
        for (long seq = 1; p != null && seq < p.getLong("next"); seq++) {
            OutMsg m = held(p, seq);
            if (m != null) {
                out.add(m);
            }
        }
        return out;
    }

    /** The unacked message seq, to go again by another route; null once it is acked. */
    synchronized OutMsg withdraw(String peer, long seq) throws JSONException {
        JSONObject p = peers.optJSONObject(peer);
        return p == null ? null : held(p, seq);
    }

    private static OutMsg held(JSONObject p, long seq) throws JSONException {
        JSONObject o = p.getJSONObject("out").optJSONObject(Long.toString(seq));
        return o == null ? null : new OutMsg(o.getString("id"), seq, o.getString("kind"), o.getString("line"), null, null);
    }

    synchronized boolean isTyping(String peer, long now) {
        JSONObject p = peers.optJSONObject(peer);
        return p != null && p.optLong("typing") > now;
    }

    synchronized void setDisappear(String peer, long ttlSecs) throws IOException, JSONException {
        peer(peer).put("ttl", ttlSecs);
        save();
    }

    synchronized void reset(String peer) throws IOException {
        peers.remove(peer);
        save();
    }
}
