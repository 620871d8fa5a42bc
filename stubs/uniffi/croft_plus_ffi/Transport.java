package uniffi.croft_plus_ffi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Stand-in for the native engine's transport: listening, routes, private links, the outbox, the bucket route and files.
/**
 * Peers are named by their engine's device id (what lookup answers for a linked number; derived
 * from the public key). A private link is a TCP connection between two engines on this machine.
 * startPrivate listens on 127.0.0.1 and writes its port to a file named by the device id in the
 * links directory (system property croft.plus.links; default: croft-plus-links in the temp
 * directory), where privateOpen reads it: the smallest way for engines on one machine, in one
 * process or several, to find each other. On a link, frames are JSON lines: "hi" (who opens),
 * "msg" and "ack" (the outbox item is delivered). The standard route is the configured bucket: a
 * message waits as in/<peer>/<message id> until the peer's listen takes it. A file is encrypted
 * (AES-GCM) to file/<own id>/<id>, and the peer gets a "file" note line naming the object and its
 * key. listen hands each arrival to incoming(peer, line, message id, kind, route, sent time), or,
 * for a private link's line while startPrivate's hooks are set, to their incomingPrivate(peer,
 * own id, kind, line, message id, sent time); kind is "file" for a note (the line is what
 * receiveFile takes), "msg" for send, "live" for sendEphemeral, else the outbox item's kind.
 */
final class Transport {
    private static final Map<EngineState, Transport> ALL = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    static final long POLL_MS = 500L;
    static final long RETRY_MS = 10_000L;
    static final int TRIES = 5;

    final Bucket bucket;
    final Streams streams;
    private final String me;
    private final File routesFile;
    private final Properties routes = new Properties();
    private final File outboxFile;
    private final Map<String, JSONObject> items = new LinkedHashMap<>();
    private final Map<String, Link> links = new ConcurrentHashMap<>();
    private final ConcurrentLinkedQueue<Incoming> inbox = new ConcurrentLinkedQueue<>();
    private volatile long privateHooks;
    private ServerSocket server;
    private boolean listening;
    private boolean stopping;
    private boolean pollAsked;

    private Transport(EngineState state) throws IOException, JSONException, GeneralSecurityException {
        File dir = state.dataDir;
        me = state.deviceId();
        bucket = new Bucket(dir);
        streams = new Streams(dir);
        routesFile = new File(dir, "croft_plus/routes.properties");
        if (routesFile.exists()) {
            try (InputStream in = new FileInputStream(routesFile)) {
                routes.load(in);
            }
        }
        outboxFile = new File(dir, "croft_plus/outbox.json");
        if (outboxFile.exists()) {
            JSONArray saved = new JSONArray(new String(Files.readAllBytes(outboxFile.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < saved.length(); i++) {
                items.put(saved.getJSONObject(i).getString("id"), saved.getJSONObject(i));
            }
        }
    }

    static Transport of(EngineState state) throws IOException, JSONException, GeneralSecurityException {
        synchronized (ALL) {
            Transport t = ALL.get(state);
            if (t == null) {
                t = new Transport(state);
                ALL.put(state, t);
            }
            return t;
        }
    }

    private static String newId() {
        byte[] id = new byte[8];
        RANDOM.nextBytes(id);
        return EngineState.hex(id, 0, 8);
    }

    private static File registry(String peer) {
        File dir = new File(System.getProperty("croft.plus.links", new File(System.getProperty("java.io.tmpdir"), "croft-plus-links").getPath()));
        return peer.matches("[0-9a-f]+") ? new File(dir, peer) : null;
    }

    // ---- listening (PlusHooks) ----

    private static final class Incoming {
        final String from, text, id, kind, route, item;
        final long ts;
        final Link link;

        Incoming(String from, String text, String id, String kind, String route, long ts, Link link, String item) {
            this.from = from;
            this.text = text;
            this.id = id;
            this.kind = kind;
            this.route = route;
            this.ts = ts;
            this.link = link;
            this.item = item;
        }
    }

    /** Delivers what arrives by either route through hooks until stop(). */
    void listen(long hooks) throws PlusException {
        synchronized (this) {
            if (listening) {
                UniffiLib.plusHooks.uniffiFree.callback(hooks);
                throw new PlusException.Failed("already listening");
            }
            listening = true;
            stopping = false;
        }
        try {
            Boolean connected = null;
            while (true) {
                synchronized (this) {
                    if (stopping) {
                        break;
                    }
                }
                for (Incoming m; (m = inbox.poll()) != null; ) {
                    if (deliver(hooks, m) && m.link != null && !m.item.isEmpty()) {
                        m.link.send(frame("ack").put("id", m.item));
                    }
                }
                boolean up = pollBucket(hooks);
                if (connected == null || connected != up) {
                    connected = up;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.plusHooks.connection.callback(hooks, (byte) (up ? 1 : 0), null, status);
                }
                synchronized (this) {
                    if (!stopping && !pollAsked && inbox.isEmpty()) {
                        wait(POLL_MS);
                    }
                    pollAsked = false;
                }
            }
        } catch (InterruptedException | JSONException e) {
            throw new PlusException.Failed("listen ended: " + e);
        } finally {
            synchronized (this) {
                listening = false;
            }
            UniffiLib.plusHooks.uniffiFree.callback(hooks);
        }
    }

    synchronized void stop() {
        stopping = listening;
        notifyAll();
    }

    synchronized void pollNow() {
        pollAsked = true;
        notifyAll();
    }

    // True when the hook took the message; a private link's lines go to the private hooks while they are set.
    private boolean deliver(long hooks, Incoming m) {
        FfiConverterString s = FfiConverterString.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long own = m.link != null ? privateHooks : 0L;
        if (own != 0L) {
            UniffiLib.plusPrivateHooks.incomingPrivate.callback(own, s.lower(m.from), s.lower(me), s.lower(m.kind), s.lower(m.text),
                    s.lower(m.id), m.ts, null, status);
        } else {
            UniffiLib.plusHooks.incoming.callback(hooks, s.lower(m.from), s.lower(m.text), s.lower(m.id), s.lower(m.kind),
                    s.lower(m.route), m.ts, null, status);
        }
        return status.code == Croft_plus_ffiKt.UNIFFI_CALL_SUCCESS;
    }

    // Takes what waits in this engine's inbox in the bucket; false when there is no bucket to reach.
    private boolean pollBucket(long hooks) throws JSONException {
        if (!bucket.configured()) {
            return false;
        }
        String prefix = "in/" + me + "/";
        try {
            for (String name : bucket.list(prefix)) {
                byte[] data = bucket.get(name);
                if (data != null) {
                    JSONObject o = new JSONObject(new String(data, StandardCharsets.UTF_8));
                    if (deliver(hooks, new Incoming(o.getString("from"), o.getString("text"), name.substring(prefix.length()),
                            o.getString("kind"), "standard", o.getLong("ts"), null, ""))) {
                        bucket.delete(name);
                    }
                }
            }
            return true;
        } catch (PlusException e) {
            return false;
        }
    }

    // ---- the standard route ----

    void send(String peer, String text, String id) throws PlusException {
        hold(peer, text, id.isEmpty() ? newId() : id, "msg");
    }

    private void hold(String peer, String text, String id, String kind) throws PlusException {
        if (peer.isEmpty()) {
            throw new PlusException.Failed("no peer");
        }
        try {
            JSONObject o = new JSONObject().put("from", me).put("text", text).put("kind", kind)
                    .put("ts", System.currentTimeMillis());
            bucket.put("in/" + peer + "/" + id, o.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new PlusException.Failed(e.toString());
        }
    }

    boolean waiting(String peer, String id) throws PlusException {
        return bucket.has("in/" + peer + "/" + id);
    }

    boolean withdraw(String peer, String id) throws PlusException {
        return bucket.delete("in/" + peer + "/" + id);
    }

    String sendFile(String peer, String path) throws PlusException, GeneralSecurityException {
        File file = new File(path);
        byte[] plain;
        try {
            plain = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new PlusException.Failed("cannot read " + file.getName());
        }
        byte[] key = new byte[32];
        byte[] iv = new byte[12];
        RANDOM.nextBytes(key);
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plain);
        byte[] object = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, object, 0, iv.length);
        System.arraycopy(sealed, 0, object, iv.length, sealed.length);
        String name = "file/" + me + "/" + newId();
        bucket.put(name, object);
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        NoteRec note = new NoteRec(name, EngineState.hex(key, 0, key.length), plain.length, file.getName(), null,
                mime != null ? mime : "application/octet-stream", null);
        String id = newId();
        String ref = MsgWire.line(new MsgRec("file", id, 0L, System.currentTimeMillis(), null, null, null, null, 0L, null,
                null, null, null, null, null, null, null, note, null, null, new ArrayList<>(), EngineState.ownBuild, null));
        hold(peer, ref, id, "file");
        return ref;
    }

    /** Takes the file a note line names from the bucket into destDir; its path. */
    String receiveFile(String ref, String destDir) throws PlusException, GeneralSecurityException, IOException {
        MsgRec rec = MsgWire.parse(ref);
        NoteRec note = rec != null ? rec.getNote() : null;
        if (note == null) {
            throw new PlusException.Failed("not a file note");
        }
        String name = note.getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..") || name.contains("/") || name.contains("\\")) {
            throw new PlusException.Failed("bad file name");
        }
        byte[] object = bucket.get(note.getObject());
        if (object == null || object.length < 12) {
            throw new PlusException.Failed("file no longer held");
        }
        byte[] key = new byte[note.getKeyHex().length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(note.getKeyHex().substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, object, 0, 12));
        byte[] plain = cipher.doFinal(object, 12, object.length - 12);
        File dir = new File(destDir);
        dir.mkdirs();
        File out = new File(dir, name);
        for (int i = 1; out.exists(); i++) {
            out = new File(dir, i + "-" + name);
        }
        Files.write(out.toPath(), plain);
        bucket.delete(note.getObject());
        return out.getAbsolutePath();
    }

    // ---- routes and private links ----

    synchronized void setRoute(String peer, String route) throws PlusException, IOException {
        if (!route.equals("private") && !route.equals("standard")) {
            throw new PlusException.Failed("unknown route " + route);
        }
        routes.setProperty(peer, route);
        routesFile.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(routesFile)) {
            routes.store(out, null);
        }
    }

    synchronized String routeOf(String peer) {
        return routes.getProperty(peer, "standard");
    }

    private final class Link {
        final Socket socket;
        final String peer;
        final Writer out;

        Link(Socket socket, String peer) throws IOException {
            this.socket = socket;
            this.peer = peer;
            out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        synchronized boolean send(JSONObject frame) {
            try {
                out.write(frame + "\n");
                out.flush();
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static JSONObject frame(String type) throws JSONException {
        return new JSONObject().put("t", type);
    }

    synchronized void startPrivate(long hooks) throws IOException {
        long old = privateHooks;
        privateHooks = hooks;
        if (old != 0L) {
            UniffiLib.plusPrivateHooks.uniffiFree.callback(old);
        }
        if (server != null) {
            return;
        }
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        File entry = registry(me);
        entry.getParentFile().mkdirs();
        Files.write(entry.toPath(), Integer.toString(socket.getLocalPort()).getBytes(StandardCharsets.UTF_8));
        server = socket;
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    start(s, null);
                } catch (IOException ignored) {
                }
            }
        }, "plus-private");
        accept.setDaemon(true);
        accept.start();
    }

    void stopPrivate() {
        long hooks;
        synchronized (this) {
            if (server != null) {
                registry(me).delete();
                try {
                    server.close();
                } catch (IOException ignored) {
                }
                server = null;
            }
            hooks = privateHooks;
            privateHooks = 0L;
        }
        for (Link link : links.values()) {
            link.close();
        }
        links.clear();
        if (hooks != 0L) {
            UniffiLib.plusPrivateHooks.uniffiFree.callback(hooks);
        }
    }

    private void linkState(String peer, String state, String detail) {
        long hooks = privateHooks;
        if (hooks != 0L) {
            FfiConverterString s = FfiConverterString.INSTANCE;
            try {
                UniffiLib.plusPrivateHooks.linkState.callback(hooks, s.lower(peer), s.lower(state), s.lower(detail), null,
                        new UniffiRustCallStatus());
            } catch (RuntimeException ignored) {
                // The hooks were let go meanwhile.
            }
        }
    }

    // Reads one link's frames on its own thread; peer is null on the accepting side until "hi".
    private Link start(Socket socket, String peer) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        Link opened = peer == null ? null : new Link(socket, peer);
        if (opened != null) {
            links.put(peer, opened);
        }
        Thread reader = new Thread(() -> {
            Link link = opened;
            try {
                for (String line; (line = in.readLine()) != null; ) {
                    JSONObject f = new JSONObject(line);
                    if (link == null) {
                        if (!f.getString("t").equals("hi")) {
                            break;
                        }
                        link = new Link(socket, f.getString("from"));
                        links.put(link.peer, link);
                        linkState(link.peer, "live", "");
                    } else if (f.getString("t").equals("msg")) {
                        inbox.add(new Incoming(link.peer, f.getString("text"), f.getString("mid"), f.getString("kind"),
                                "private", f.getLong("ts"), link, f.getString("id")));
                        pollNow();
                    } else if (f.getString("t").equals("ack")) {
                        delivered(f.getString("id"));
                    }
                }
            } catch (IOException | JSONException ignored) {
                // A closed or garbled link ends here.
            }
            if (link != null && links.remove(link.peer, link)) {
                linkState(link.peer, "offline", "closed");
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }, "plus-link");
        reader.setDaemon(true);
        reader.start();
        return opened;
    }

    // The live link to peer, opened when the peer's engine listens on this machine; null if not.
    private Link link(String peer) {
        Link link = links.get(peer);
        if (link != null) {
            return link;
        }
        File entry = registry(peer);
        try {
            if (entry == null || !entry.exists()) {
                return null;
            }
            int port = Integer.parseInt(new String(Files.readAllBytes(entry.toPath()), StandardCharsets.UTF_8).trim());
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 2000);
            link = start(socket, peer);
            link.send(frame("hi").put("from", me));
            linkState(peer, "live", "");
            return link;
        } catch (IOException | NumberFormatException | JSONException e) {
            return null;
        }
    }

    String privateOpen(String peer) {
        if (link(peer) != null) {
            return "live";
        }
        linkState(peer, "offline", "peer not listening");
        return "offline";
    }

    void privateClose(String peer) {
        Link link = links.remove(peer);
        if (link != null) {
            link.close();
            linkState(peer, "offline", "closed");
        }
    }

    String privateState(String peer) {
        return links.containsKey(peer) ? "live" : "offline";
    }

    // ---- the outbox (private route) ----

    private void saveOutbox() throws IOException {
        outboxFile.getParentFile().mkdirs();
        Files.write(outboxFile.toPath(), new JSONArray(items.values()).toString().getBytes(StandardCharsets.UTF_8));
    }

    String enqueue(String peer, String kind, String payload, String messageId) throws PlusException, IOException, JSONException {
        if (peer.isEmpty()) {
            throw new PlusException.Failed("no peer");
        }
        MsgRec rec = MsgWire.parse(payload);
        long now = System.currentTimeMillis();
        String id = "ob-" + newId();
        synchronized (items) {
            items.put(id, new JSONObject().put("id", id).put("peer", peer).put("kind", kind)
                    .put("seq", rec != null ? rec.getSeq_s_VKNKU() : 0L).put("route", "private").put("state", "waiting")
                    .put("reason", "").put("created", now).put("updated", now).put("attempts", 0).put("next", 0L)
                    .put("payload", payload).put("mid", messageId).put("reported", "waiting"));
            saveOutbox();
        }
        return id;
    }

    private void delivered(String id) throws IOException, JSONException {
        synchronized (items) {
            JSONObject item = items.get(id);
            if (item != null && item.getString("state").equals("sent")) {
                item.put("state", "delivered").put("updated", System.currentTimeMillis());
                saveOutbox();
            }
        }
    }

    /** Tries the items that are due over their peer's link; the state changes since the last tick. */
    List<OutboxEvent> tick(long now) throws IOException, JSONException {
        List<JSONObject> due = new ArrayList<>();
        synchronized (items) {
            for (JSONObject item : items.values()) {
                if (item.getString("state").equals("waiting") && item.getLong("next") <= now) {
                    due.add(item);
                }
            }
        }
        for (JSONObject item : due) {
            Link link = link(item.getString("peer"));
            synchronized (items) {
                if (!item.getString("state").equals("waiting")) {
                    continue;
                }
                int attempts = item.getInt("attempts") + 1;
                item.put("attempts", attempts).put("updated", now);
                if (link != null && link.send(frame("msg").put("id", item.getString("id")).put("mid", item.getString("mid"))
                        .put("kind", item.getString("kind")).put("text", item.getString("payload")).put("ts", now))) {
                    item.put("state", "sent");
                } else if (attempts >= TRIES) {
                    item.put("state", "failed").put("reason", "peer unreachable");
                } else {
                    item.put("next", now + RETRY_MS);
                }
            }
        }
        List<OutboxEvent> events = new ArrayList<>();
        synchronized (items) {
            for (JSONObject item : items.values()) {
                if (!item.getString("state").equals(item.getString("reported"))) {
                    item.put("reported", item.getString("state"));
                    events.add(new OutboxEvent(item.getString("id"), item.getString("peer"), item.getString("state"),
                            item.getString("route"), item.getString("reason")));
                }
            }
            saveOutbox();
        }
        return events;
    }

    OutboxItem state(String id) throws JSONException {
        synchronized (items) {
            JSONObject item = items.get(id);
            return item == null ? null : new OutboxItem(id, item.getString("peer"), item.getString("kind"), item.getLong("seq"),
                    item.getString("route"), item.getString("state"), item.getString("reason"), item.getLong("created"),
                    item.getLong("updated"), item.getInt("attempts"), null);
        }
    }

    /** The items not yet delivered, failed or cancelled. */
    List<OutboxItem> pending() throws JSONException {
        List<OutboxItem> out = new ArrayList<>();
        synchronized (items) {
            for (JSONObject item : items.values()) {
                String state = item.getString("state");
                if (state.equals("waiting") || state.equals("sent")) {
                    out.add(state(item.getString("id")));
                }
            }
        }
        return out;
    }

    void cancel(String id) throws PlusException, IOException, JSONException {
        synchronized (items) {
            JSONObject item = items.get(id);
            if (item == null || !item.getString("state").equals("waiting")) {
                throw new PlusException.Failed(item == null ? "no such item" : "already " + item.getString("state"));
            }
            item.put("state", "cancelled").put("updated", System.currentTimeMillis());
            saveOutbox();
        }
    }

    /** Sends the item by the standard route instead. */
    void resendStandard(String id) throws PlusException, IOException, JSONException {
        synchronized (items) {
            JSONObject item = items.get(id);
            if (item == null || item.getString("state").equals("delivered")) {
                throw new PlusException.Failed(item == null ? "no such item" : "already delivered");
            }
            String mid = item.getString("mid");
            hold(item.getString("peer"), item.getString("payload"), mid.isEmpty() ? id : mid, "msg");
            item.put("route", "standard").put("state", "sent").put("reason", "").put("updated", System.currentTimeMillis());
            saveOutbox();
        }
    }

    /** Sends at once over a live link, or not at all. */
    boolean sendEphemeral(String peer, String payload) throws JSONException {
        Link link = link(peer);
        return link != null && link.send(frame("msg").put("id", "").put("mid", "").put("kind", "live").put("text", payload)
                .put("ts", System.currentTimeMillis()));
    }
}
