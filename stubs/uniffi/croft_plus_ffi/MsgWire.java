package uniffi.croft_plus_ffi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import unnamed.BoxedULong;

// Stand-in for libcroft_plus_ffi: the message line, "croft-plus-msg:v1:" and the record as JSON.
final class MsgWire {
    static final String PREFIX = "croft-plus-msg:v1:";
    private static final SecureRandom RANDOM = new SecureRandom();

    private MsgWire() {
    }

    /** A text message with a fresh id; the stream gives it its sequence number. */
    static OutMsg buildText(String text, String replyTo, String forwardFrom, long ts) {
        byte[] id = new byte[8];
        RANDOM.nextBytes(id);
        MsgRec rec = new MsgRec("msg", EngineState.hex(id, 0, 8), 0L, ts, null, text, replyTo, forwardFrom, 0L, null,
                null, null, null, null, null, null, null, null, null, null, new ArrayList<>(), 0, null);
        return new OutMsg(rec.getId(), 0L, rec.getKind(), line(rec), null, null);
    }

    static String line(MsgRec m) {
        try {
            JSONObject o = new JSONObject()
                    .put("kind", m.getKind()).put("id", m.getId()).put("seq", m.getSeq_s_VKNKU()).put("ts", m.getTs())
                    .put("after", m.getAfter()).put("text", m.getText()).put("replyTo", m.getReplyTo())
                    .put("forwardFrom", m.getForwardFrom()).put("forwardTs", m.getForwardTs()).put("target", m.getTarget())
                    .put("emoji", m.getEmoji()).put("on", m.getOn()).put("haveThrough", unsigned(m.getHaveThrough_6VbMDqA()))
                    .put("read", m.getRead()).put("fromSeq", unsigned(m.getFromSeq_6VbMDqA()))
                    .put("toSeq", unsigned(m.getToSeq_6VbMDqA())).put("skipSeq", unsigned(m.getSkipSeq_6VbMDqA()))
                    .put("ttl", unsigned(m.getTtl_6VbMDqA())).put("groupId", m.getGroupId())
                    .put("groupMembers", new JSONArray(m.getGroupMembers())).put("app", m.getApp_pVg5ArA());
            NoteRec n = m.getNote();
            if (n != null) {
                o.put("note", new JSONObject().put("object", n.getObject()).put("keyHex", n.getKeyHex())
                        .put("size", n.getSize_s_VKNKU()).put("name", n.getName()).put("thumbB64", n.getThumbB64())
                        .put("mime", n.getMime()));
            }
            return PREFIX + o;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The record a message line carries, or null for anything that isn't a whole message line. */
    static MsgRec parse(String wire) {
        if (!wire.startsWith(PREFIX)) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(wire.substring(PREFIX.length()));
            JSONObject n = o.optJSONObject("note");
            NoteRec note = n == null ? null : new NoteRec(n.getString("object"), n.getString("keyHex"),
                    n.getLong("size"), n.getString("name"), text(n, "thumbB64"), n.getString("mime"), null);
            JSONArray members = o.optJSONArray("groupMembers");
            List<String> groupMembers = new ArrayList<>();
            for (int i = 0; members != null && i < members.length(); i++) {
                groupMembers.add(members.getString(i));
            }
            return new MsgRec(o.getString("kind"), o.getString("id"), o.optLong("seq"), o.getLong("ts"),
                    text(o, "after"), text(o, "text"), text(o, "replyTo"), text(o, "forwardFrom"), o.optLong("forwardTs"),
                    text(o, "target"), text(o, "emoji"), flag(o, "on"), unsigned(o, "haveThrough"), flag(o, "read"),
                    unsigned(o, "fromSeq"), unsigned(o, "toSeq"), unsigned(o, "skipSeq"), note, unsigned(o, "ttl"),
                    text(o, "groupId"), groupMembers, o.optInt("app"), null);
        } catch (JSONException e) {
            return null;
        }
    }

    private static Long unsigned(BoxedULong value) {
        return value == null ? null : value.value;
    }

    private static BoxedULong unsigned(JSONObject o, String name) throws JSONException {
        return o.has(name) ? new BoxedULong(o.getLong(name)) : null;
    }

    private static String text(JSONObject o, String name) throws JSONException {
        return o.has(name) ? o.getString(name) : null;
    }

    private static Boolean flag(JSONObject o, String name) throws JSONException {
        return o.has(name) ? o.getBoolean(name) : null;
    }
}
