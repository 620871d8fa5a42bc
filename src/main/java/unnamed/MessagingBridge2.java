/*
 * Connects native Plus engines to a messaging app's content provider, so Plus lines received and
 * sent as chat text become provider calls. Four native engines (core, streams, groups, circles)
 * are created lazily under one lock, all rooted at the app's files directory. An incoming line in
 * onIncomingMessage is first checked by matchesPeer. It is then routed by its prefix to the
 * groups, circles or streams engine, and each resulting Delivery becomes a provider call in
 * handleDelivery. Outgoing text goes through sendToPeer, sendText or sendMessage, which choose a
 * direct send or the outbox by the engine's route. runPeriodicTasks pumps the outbox,
 * minute-throttled group checks and stream timers; it relies on the peer-to-number map that
 * onIncomingMessage writes to the "chat_numbers" preferences.
 */
package unnamed;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.lanvenix.plus.MainActivity;
import org.lanvenix.plus.R;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uniffi.croft_plus_ffi.CircleIncoming;
import uniffi.croft_plus_ffi.Croft_plus_ffiKt;
import uniffi.croft_plus_ffi.Delivery;
import uniffi.croft_plus_ffi.GroupChange;
import uniffi.croft_plus_ffi.GroupIncoming;
import uniffi.croft_plus_ffi.GroupInfo;
import uniffi.croft_plus_ffi.GroupMember;
import uniffi.croft_plus_ffi.GroupOut;
import uniffi.croft_plus_ffi.HelloPeer;
import uniffi.croft_plus_ffi.MsgRec;
import uniffi.croft_plus_ffi.OutMsg;
import uniffi.croft_plus_ffi.OutboxEvent;
import uniffi.croft_plus_ffi.OutboxItem;
import uniffi.croft_plus_ffi.PeerDeliveries;
import uniffi.croft_plus_ffi.PlusCircles;
import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusGroups;
import uniffi.croft_plus_ffi.PlusOutbox;
import uniffi.croft_plus_ffi.PlusStatus;
import uniffi.croft_plus_ffi.PlusStreams;

/**
 * Bridge between the Croft Plus native engines and the Croft Messaging app: incoming Plus lines
 * are handed to the native engines, decoded events are forwarded over the messaging content
 * provider, and the retry clocks are pumped.
 */
public final class MessagingBridge2 {
    /**
     * Wall-clock millis of the last real plan evaluation; together with planActive it lets
     * isPlusActive reuse its answer for 60 seconds, and both are read and written under
     * synchronized(this).
     */
    public static long lastPlanCheck;
    /**
     * Starts true, so callers treat the plan as active until the first evaluation completes.
     */
    public static boolean planActive = true;
    /**
     * The engine fields are volatile so the lock-free first read in each getter sees a fully
     * published instance.
     */
    public static volatile PlusStreams streams;
    public static volatile PlusGroups groups;
    public static volatile PlusCircles circles;
    /**
     * Millis of the last group poll in runPeriodicTasks, used to run membership checks at most
     * once per 60000 ms.
     */
    public static long lastPollTime;
    public static volatile PlusEngine engine;
    /**
     * Singleton instance; handleDelivery and resendWithdrawn send through it rather than through
     * the receiving instance.
     */
    public static final MessagingBridge2 shared = new MessagingBridge2();
    /** The messaging app's bridge provider. */
    public static final Uri CONTENT_URI = Uri.parse("content://org.lanvenix.messaging.bridge");
    public static final ObservableState pendingInfo = StateFactory.of(new LinkState(0, ""));
    /**
     * Counter bumped by one for each local circle post and for each handled incoming circle
     * message whose note is not "ignored".
     */
    public static final ObservableState unreadCounter = StateFactory.of(0);
    /**
     * Maps a verified number to a pair of (peer id from engine lookup, millis when looked up);
     * every access synchronizes on the map itself.
     */
    public static final HashMap<String, ValuePair> verifiedCache = new HashMap<>();
    public static final ConcurrentHashMap<String, String> pendingByKey = new ConcurrentHashMap<>();

    /**
     * Double-checked lazy creation: the fast path returns the volatile field, and the slow path
     * rechecks under the instance lock so that only one PlusEngine is built. The application
     * context's files directory is used so that every caller gets the same storage path.
     */
    public final PlusEngine getEngine(Context ctx) {
        PlusEngine local = engine;
        if (local != null) return local;
        synchronized (this) {
            local = engine;
            if (local == null) {
                String dir = ctx.getApplicationContext().getFilesDir().getAbsolutePath();
                local = new PlusEngine(dir);
                engine = local;
            }
            return local;
        }
    }

    /**
     * Same double-checked pattern as getEngine, sharing the same lock, so creating one engine
     * briefly blocks creation of the others.
     */
    public final PlusCircles getCircles(Context ctx) {
        PlusCircles local = circles;
        if (local != null) return local;
        synchronized (this) {
            local = circles;
            if (local == null) {
                String dir = ctx.getApplicationContext().getFilesDir().getAbsolutePath();
                local = new PlusCircles(dir);
                circles = local;
            }
            return local;
        }
    }

    /**
     * Lazily builds the groups engine with the same lock and directory as the other getters.
     */
    public final PlusGroups getGroups(Context ctx) {
        PlusGroups local = groups;
        if (local != null) return local;
        synchronized (this) {
            local = groups;
            if (local == null) {
                String dir = ctx.getApplicationContext().getFilesDir().getAbsolutePath();
                local = new PlusGroups(dir);
                groups = local;
            }
            return local;
        }
    }

    // Native streams engine, persisted next to the app's files.
    public final PlusStreams getStreams(Context ctx) {
        PlusStreams local = streams;
        if (local != null) return local;
        // syncOwnBuild runs only on the call that actually creates the streams engine, not on
        // later calls that find it already set.
        synchronized (this) {
            local = streams;
            if (local == null) {
                String dir = ctx.getApplicationContext().getFilesDir().getAbsolutePath();
                local = new PlusStreams(dir);
                streams = local;
                // Advertise this shell's build to the freshly created engine.
                syncOwnBuild(ctx);
            }
            return local;
        }
    }

    /**
     * Advertise this shell's own build to the native engine. Respects the version-sharing
     * switch: turned off, 0 is advertised. Safe to call any time (0 if the version code fails).
     */
    public static void syncOwnBuild(Context ctx) {
        // Stays 0 if the package lookup fails, which makes the advertised build 0.
        long own = 0L;
        try {
            own = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).getLongVersionCode();
        } catch (Throwable ignored) {}
        try {
            boolean share = ctx.getSharedPreferences("plus_prefs", Context.MODE_PRIVATE)
                    .getBoolean("share_version", true);
            // Only a positive version code with sharing enabled is advertised; the switch defaults
            // to on when the key is absent. Example: version code 42 with share on sends 42, and
            // the same code with share off sends 0.
            Croft_plus_ffiKt.plusSetOwnBuild_WZ4Q5Ns(share && own > 0L ? (int) own : 0);
        } catch (Throwable ignored) {}
    }

    /** Forward outbox state changes to the messaging app. */
    public static void reportOutboxStatus(Context ctx, List<OutboxEvent> events) {
        // Each event is its own "plus_status" provider call, keyed by the event's peer value, so
        // one failed call does not stop the rest.
        for (OutboxEvent event : events) {
            try {
                Bundle extras = new Bundle();
                extras.putString("id", event.getId());
                extras.putString("state", event.getState());
                extras.putString("reason", event.getReason());
                ctx.getContentResolver().call(
                        Uri.parse("content://org.lanvenix.messaging.bridge"), "plus_status",
                        event.getPeerPublic(), extras);
            } catch (Throwable ignored) {}
        }
    }

    /** Forward a group invitation or roster change to the messaging app. */
    public static void postGroupEvent(Context ctx, String gid, String note, String who) {
        // The group id travels as the call argument, and the note and who values travel as extras;
        // provider errors are swallowed.
        try {
            Bundle extras = new Bundle();
            extras.putString("note", note);
            extras.putString("who", who);
            ctx.getContentResolver().call(
                    Uri.parse("content://org.lanvenix.messaging.bridge"), "plus_group_event", gid, extras);
        } catch (Throwable ignored) {}
    }

    // A contact may be saved with punctuation and a country code, while peer profiles may name
    // the same verified device by bare digits. Compare canonical digits, not display text.
    public static final String normalizeNumber(String value) throws IOException {
        // Keeps only characters Character.isDigit accepts, in order. Example: "+1 (555) 010-0000"
        // becomes "15550100000".
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char ch = value.charAt(i);
            if (Character.isDigit(ch)) {
                builder.append(ch);
            }
        }
        return Texts.trimmed(builder.toString());
    }

    /**
     * Returns the numbers of hello peers in state "linked", but only when the engine reports Plus
     * and isPlusActive is true. An inactive plan or any exception yields EmptyItems.LIST instead.
     */
    public final List linkedNumbers(Context ctx) {
        try {
            if (getEngine(ctx).status().getPlus() && isPlusActive(ctx)) {
                ArrayList<HelloPeer> linked = new ArrayList<>();
                for (HelloPeer peer : getEngine(ctx).helloPeers()) {
                    if (Intrinsics.areEqual(peer.getState(), "linked")) {
                        linked.add(peer);
                    }
                }
                ArrayList<String> numbers = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(linked));
                for (HelloPeer peer : linked) {
                    numbers.add(peer.getNumber());
                }
                return numbers;
            }
        } catch (Throwable ignored) {}
        return EmptyItems.LIST;
    }

    /**
     * The number is resolved to a peer id first; an empty lookup result means no known peer, and
     * the message is silently dropped.
     */
    public final void sendToPeer(Context ctx, String number, String body) {
        PlusEngine engine = getEngine(ctx);
        String peer = engine.lookup(number);
        if (peer.length() == 0) return;
        // Circle payloads get ids like "team-" plus nanoTime, and everything else gets "grp-" plus
        // nanoTime.
        String prefix = body.startsWith("croft-plus-circle:v1:") ? "team-" : "grp-";
        String messageId = prefix + System.nanoTime();
        // A private route queues the payload in the outbox under kind "group" for retry; any other
        // route, including unknown, is sent directly.
        if (Intrinsics.areEqual(engine.routeOf(peer), "private")) {
            engine.outbox().enqueue(peer, "group", body, messageId);
            return;
        }
        engine.send(peer, body, messageId);
    }

    /**
     * Routes by the raw number without a lookup. Each routeOf call is guarded on its own, so a
     * failure counts as "not that route". If neither route matches, nothing is sent and no error
     * is raised.
     */
    public final void sendText(Context ctx, String number, String body, String mid) {
        PlusEngine engine = getEngine(ctx);
        boolean standard = false;
        boolean isPrivate = false;
        try {
            isPrivate = Intrinsics.areEqual(engine.routeOf(number), "private");
        } catch (Throwable ignored) {}
        try {
            standard = Intrinsics.areEqual(engine.routeOf(number), "standard");
        } catch (Throwable ignored) {}
        if (isPrivate) {
            // The ephemeral outbox path takes no message id, so mid is used only on the standard
            // route.
            engine.outbox().sendEphemeral(number, body);
        } else if (standard) {
            engine.send(number, body, mid);
        }
    }

    // Business-key team space ("circles"). The UI calls JSON in, JSON out.

    /** This device's own chat number: enrolled, saved, or reported by the messaging app; empty if none. */
    public final String ownNumber(Context ctx) {
        // Priority is the engine's enrolled number, then the "number" saved in the "plus_me"
        // preferences, then the first entry of the provider's "own_numbers" list. Any failure
        // falls through to the next source.
        try {
            String enrolled = getEngine(ctx).status().getEnrolledNumber();
            if (enrolled != null && !Texts.isBlank(enrolled)) {
                return enrolled;
            }
        } catch (Throwable ignored) {}
        String saved = ctx.getSharedPreferences("plus_me", Context.MODE_PRIVATE).getString("number", "");
        if (saved != null && !Texts.isBlank(saved)) {
            return saved;
        }
        String result = "";
        try {
            Bundle reply = ctx.getContentResolver().call(
                    Uri.parse("content://org.lanvenix.messaging.bridge"), "own_numbers", null, null);
            String first = null;
            if (reply != null) {
                ArrayList<String> numbers = reply.getStringArrayList("numbers");
                if (numbers != null) {
                    first = (String) CollectionsKt.firstOrNull(numbers);
                }
            }
            if (first != null) {
                result = first;
            }
        } catch (Throwable ignored) {}
        return result;
    }

    // Checks that the verified number resolves to this peer; lookups are cached for ten minutes.
    public final boolean matchesPeer(Context ctx, String peerId, String verifiedNumber) {
        // A blank verified number never matches.
        if (Texts.isBlank(verifiedNumber)) return false;
        long now = System.currentTimeMillis();
        ValuePair cached;
        synchronized (verifiedCache) {
            cached = verifiedCache.get(verifiedNumber);
            // Entries older than 600000 ms (ten minutes) count as missing. Example: an entry
            // cached at t=0 is reused at t=599999 and looked up again at t=600000.
            if (cached == null || now - ((Number) cached.second).longValue() >= 600000L) {
                cached = null;
            }
        }
        String actual;
        // A fresh entry whose peer id is null also triggers a lookup, but the entry is not
        // replaced, because the put below runs only when cached is null.
        if (cached == null || (actual = (String) cached.first) == null) {
            try {
                actual = getEngine(ctx).lookup(verifiedNumber);
            } catch (Throwable e) {
                return false;
            }
        }
        // Only a new lookup is stored, stamped with the time taken before the lookup; an empty
        // result is cached like any other.
        if (cached == null) {
            synchronized (verifiedCache) {
                verifiedCache.put(verifiedNumber, new ValuePair(actual, now));
            }
        }
        return TextMatch.textCollationEquals(actual, peerId);
    }

    /**
     * Answers from the cached value for 60000 ms after the last check. The engine or entitlement
     * query runs outside the lock, and the result and timestamp are written back under it.
     */
    public final boolean isPlusActive(Context ctx) {
        boolean previous;
        synchronized (this) {
            if (System.currentTimeMillis() - lastPlanCheck < 60000L) return planActive;
            previous = planActive;
        }
        boolean active;
        try {
            PlusEngine engine = getEngine(ctx);
            PlusStatus status = engine.status();
            // The engine decides when it reports Plus and is configured; otherwise the locally
            // stored entitlement window decides, and a missing window means inactive.
            if (status.getPlus() && status.getConfigured()) {
                active = engine.planActive();
            } else {
                PlanWindow plan = PlanStore.INSTANCE.readEntitlement(ctx);
                active = plan != null && PlanWindow.isActive(plan);
            }
        } catch (Throwable e) {
            // Any failure keeps the previous answer rather than flipping the plan state.
            active = previous;
        }
        synchronized (this) {
            planActive = active;
            lastPlanCheck = System.currentTimeMillis();
        }
        // A change notice is raised only when the new value differs both from the cached value and
        // from the persisted "plan_notice" flag (default true). Each flip is therefore handled
        // once, even after a restart resets the cached value.
        if (active != previous) {
            SharedPreferences notice = ctx.getSharedPreferences("plan_notice", Context.MODE_PRIVATE);
            if (notice.getBoolean("active", true) != active) {
                notice.edit().putBoolean("active", active).apply();
                new Thread(new ContextRunnable(ctx, active, (byte) 2)).start();
            }
        }
        return active;
    }

    /**
     * Returns {"business":false} without a premium plan. With one, it picks the first circle where
     * my_accepted is true and my_role is non-empty, and returns {"business":true} alone when none
     * qualifies.
     */
    public final String buildBusinessJson(Context ctx) throws JSONException {
        if (!PlanStore.INSTANCE.isPremium(ctx)) return new JSONObject().put("business", false).toString();
        String me = ownNumber(ctx);
        Iterable<String> circleJson = getCircles(ctx).list();
        ArrayList<JSONObject> parsed = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(circleJson));
        for (String json : circleJson) {
            parsed.add(new JSONObject(json));
        }
        JSONObject c = null;
        for (JSONObject candidate : parsed) {
            if (candidate.optBoolean("my_accepted") && candidate.optString("my_role").length() > 0) {
                c = candidate;
                break;
            }
        }
        if (c == null) return new JSONObject().put("business", true).toString();
        JSONObject posts = new JSONObject();
        // A missing "channels", "cid", "name" or "brand" key throws JSONException to the caller;
        // the optString and optInt reads fall back to empty or 0 instead.
        JSONArray chans = c.getJSONArray("channels");
        int count = chans.length();
        for (int i = 0; i < count; i++) {
            String slug = chans.getJSONObject(i).getString("id");
            JSONArray arr = new JSONArray(getCircles(ctx).posts(c.getString("cid"), slug, me));
            // Only the latest 50 posts of each channel cross the bridge.
            JSONArray tail = new JSONArray();
            int end = arr.length();
            // Example: 120 posts copy indices 70 through 119, while 30 posts copy all of them
            // because the start is clamped at 0.
            for (int j = Math.max(0, end - 50); j < end; j++) {
                tail.put(arr.get(j));
            }
            posts.put(slug, tail);
        }
        return new JSONObject()
                .put("cid", c.getString("cid"))
                .put("name", c.getString("name"))
                .put("brand", c.getJSONObject("brand").optString("name"))
                .put("business", true)
                .put("role", c.optString("my_role"))
                .put("expire_days", c.optInt("expire_days"))
                .put("channels", chans)
                .put("posts", posts)
                .put("me", me)
                .toString();
    }

    /**
     * Without premium the error goes to ErrorReporter and nothing is posted.
     */
    public final void postToCircle(Context ctx, String cid, String slug, String text) {
        if (!PlanStore.INSTANCE.isPremium(ctx)) {
            ErrorReporter.fail("The team space needs a Croft business key.");
            return;
        }
        // The circles engine returns one outgoing line per recipient; each is sent on its own, so
        // one failed send does not stop the rest.
        for (GroupOut o : getCircles(ctx).post(cid, slug, text)) {
            try {
                sendToPeer(ctx, o.getTo(), o.getText());
            } catch (Throwable ignored) {}
        }
        // The counter also rises for this device's own post.
        unreadCounter.updateState(null, ((Number) unreadCounter.getValue()).intValue() + 1);
    }

    /** Pump retry, membership checks, and any due stream re-cuts. */
    public final void runPeriodicTasks(Context ctx) throws IOException {
        // Outbox tick failures are ignored, and events are reported only when the tick succeeded.
        List<OutboxEvent> events = null;
        try {
            events = getEngine(ctx).outbox().tick(System.currentTimeMillis());
        } catch (Throwable ignored) {}
        if (events != null) {
            reportOutboxStatus(ctx, events);
        }
        long now = System.currentTimeMillis();
        // The timestamp is set before the work, so a failing poll still waits a full minute before
        // the next try.
        if (now - lastPollTime >= 60000L) {
            lastPollTime = now;
            try {
                PlusGroups g = getGroups(ctx);
                List<String> linked = linkedNumbers(ctx);
                for (GroupInfo group : g.list(linked)) {
                    // Only groups this device has accepted are checked for pending invitations and
                    // membership changes.
                    if (!Intrinsics.areEqual(group.getMyState(), "accepted")) continue;
                    for (GroupOut o : g.toInvite(group.getGid(), linked)) {
                        try {
                            sendToPeer(ctx, o.getTo(), o.getText());
                        } catch (Throwable ignored) {}
                    }
                    for (GroupChange c : g.changes(group.getGid(), linked)) {
                        // A change flagged both ways is reported as "downgraded"; changes with
                        // neither flag are not reported.
                        if (c.getDowngraded() || c.getUpgraded()) {
                            postGroupEvent(ctx, group.getGid(),
                                    c.getDowngraded() ? "downgraded" : "upgraded", c.getNumber());
                        }
                    }
                }
            } catch (Throwable ignored) {}
        }
        // The streams tick is not guarded, so its exceptions propagate to the caller. The number
        // comes from the lowercase peer id stored by onIncomingMessage and is empty if that peer
        // was never verified. The fallback is empty because no raw line exists here.
        for (PeerDeliveries pd : getStreams(ctx).tick(System.currentTimeMillis())) {
            SharedPreferences sp = ctx.getSharedPreferences("chat_numbers", Context.MODE_PRIVATE);
            String stored = sp.getString(pd.getPeerId().toLowerCase(Locale.ROOT), "");
            String number = stored == null ? "" : stored;
            for (Delivery d : pd.getDeliveries()) {
                handleDelivery(ctx, pd.getPeerId(), number, "", d);
            }
        }
    }

    public final void onIncomingMessage(Context ctx, String peerId, String verifiedNumber, String plusCode)
            throws IOException {
        // Lines whose verified number does not resolve to this peer are dropped without notice.
        if (!matchesPeer(ctx, peerId, verifiedNumber)) return;
        // Remembers the peer's number under its lowercase id, so stream deliveries produced later
        // by runPeriodicTasks can be attributed.
        ctx.getSharedPreferences("chat_numbers", Context.MODE_PRIVATE)
                .edit().putString(peerId.toLowerCase(Locale.ROOT), verifiedNumber).apply();
        // The group and circle prefixes pick their engines; every other line goes to the streams
        // engine.
        if (plusCode.startsWith("croft-plus-grp:v1:")) {
            GroupIncoming result = getGroups(ctx).onIncoming(ownNumber(ctx), verifiedNumber, peerId, plusCode,
                    linkedNumbers(ctx));
            // For a handled group line, the replies are sent, and the event is posted to the app
            // unless the note is "ignored".
            if (result.getHandled()) {
                for (GroupOut o : result.getOut()) {
                    try {
                        sendToPeer(ctx, o.getTo(), o.getText());
                    } catch (Throwable ignored) {}
                }
                if (!Intrinsics.areEqual(result.getNote(), "ignored")) {
                    postGroupEvent(ctx, result.getGid(), result.getNote(), result.getWho());
                }
            }
        } else if (plusCode.startsWith("croft-plus-circle:v1:")) {
            CircleIncoming result = getCircles(ctx).onIncoming(ownNumber(ctx), verifiedNumber, plusCode);
            if (result.getHandled()) {
                for (GroupOut o : result.getOut()) {
                    try {
                        sendToPeer(ctx, o.getTo(), o.getText());
                    } catch (Throwable ignored) {}
                }
                if (!Intrinsics.areEqual(result.getNote(), "ignored")) {
                    unreadCounter.updateState(null, ((Number) unreadCounter.getValue()).intValue() + 1);
                }
                if (Intrinsics.areEqual(result.getNote(), "posted")) {
                    String cid = result.getCid();
                    String slug = result.getChannel();
                    // A team post raises a local notification. Best-effort.
                    try {
                        // The circle's info JSON supplies the channel's display name and the
                        // notification title.
                        String st = getCircles(ctx).info(cid);
                        if (st != null) {
                            JSONObject o = new JSONObject(st);
                            JSONArray chans = o.getJSONArray("channels");
                            String cname = "";
                            int count = chans.length();
                            // The scan keeps the last channel whose id equals the slug; the name
                            // stays empty if none matches.
                            for (int i = 0; i < count; i++) {
                                if (Intrinsics.areEqual(chans.getJSONObject(i).getString("id"), slug)) {
                                    cname = chans.getJSONObject(i).getString("name");
                                }
                            }
                            String brand = o.getJSONObject("brand").optString("name");
                            // A blank brand name falls back to the circle's own name.
                            if (Texts.isBlank(brand)) {
                                brand = o.getString("name");
                            }
                            NotificationManager nm = ctx.getSystemService(NotificationManager.class);
                            // The channel is created only once; later posts reuse it.
                            if (nm.getNotificationChannel("plus_team") == null) {
                                nm.createNotificationChannel(new NotificationChannel("plus_team",
                                        ctx.getString(R.string.circle_chat_channel),
                                        NotificationManager.IMPORTANCE_HIGH));
                            }
                            // Opens MainActivity; the fixed request code with FLAG_UPDATE_CURRENT
                            // makes every team notification share one PendingIntent.
                            PendingIntent open = PendingIntent.getActivity(ctx, 8101,
                                    new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            Notification n = new Notification.Builder(ctx, "plus_team")
                                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                                    .setContentTitle(brand)
                                    .setContentText(ctx.getString(R.string.circle_new_post, cname))
                                    .setAutoCancel(true)
                                    .setContentIntent(open)
                                    .build();
                            // POST_NOTIFICATIONS is a runtime permission only from API 33, so
                            // older versions post without checking.
                            boolean ok = Build.VERSION.SDK_INT < 33
                                    || ctx.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                                    == PackageManager.PERMISSION_GRANTED;
                            if (ok) {
                                // The id falls in 8101 through 8356, and the same circle and
                                // channel always map to the same id, so a newer post replaces the
                                // older one. Example: if the hash ANDed with 0xFF is 7, the id is
                                // 8108.
                                nm.notify(((cid + slug).hashCode() & 0xFF) + 8101, n);
                            }
                        }
                    } catch (Throwable ignored) {}
                }
            }
        } else {
            for (Delivery delivery : getStreams(ctx).onIncoming(peerId, plusCode)) {
                // Each stream delivery gets the raw line as its fallback text.
                handleDelivery(ctx, peerId, verifiedNumber, plusCode, delivery);
            }
        }
    }

    /**
     * Turns one stream Delivery into at most one provider call (or one send), chosen by its kind.
     * verifiedNumber is the provider call argument; an unknown kind does nothing.
     */
    public final void handleDelivery(Context ctx, String peerId, String verifiedNumber, String fallback,
            Delivery delivery) throws IOException {
        switch (delivery.getKind()) {
            case "deliver": {
                MsgRec m = delivery.getMsg();
                if (m == null) return;
                // Cache the sender's stated build and report it when it changes.
                int app = m.getApp_pVg5ArA();
                // The unsigned comparison admits any non-zero build, and the signed check then
                // limits recording to positive values with a known number.
                if (Integer.compareUnsigned(app, 0) > 0) {
                    if (app > 0 && !Texts.isBlank(verifiedNumber)) {
                        SharedPreferences sp = ctx.getSharedPreferences("peer_builds", Context.MODE_PRIVATE);
                        StringBuilder digits = new StringBuilder();
                        int length = verifiedNumber.length();
                        for (int i = 0; i < length; i++) {
                            char ch = verifiedNumber.charAt(i);
                            if (Character.isDigit(ch)) {
                                digits.append(ch);
                            }
                        }
                        String peerNumber = Texts.trimmed(digits.toString());
                        // The build is stored under the number's digits only, and the provider
                        // hears "peer_build" only when the stored build differs; a missing entry
                        // reads as 0.
                        if (sp.getInt(peerNumber, 0) != app) {
                            sp.edit().putInt(peerNumber, app).apply();
                            try {
                                Bundle b = new Bundle();
                                b.putInt("build", app);
                                ctx.getContentResolver().call(
                                        Uri.parse("content://org.lanvenix.messaging.bridge"),
                                        "peer_build", verifiedNumber, b);
                            } catch (Throwable ignored) {}
                        }
                    }
                }
                // A group message is accepted only from a currently-accepted member of that group.
                String gid = m.getGroupId();
                if (gid != null) {
                    GroupInfo group = null;
                    try {
                        group = getGroups(ctx).info(gid, linkedNumbers(ctx));
                    } catch (Throwable ignored) {}
                    // A group that cannot be looked up (unknown or an error) has no accepted
                    // member, so its message is dropped like one from a non-member.
                    boolean authorized = false;
                    if (group != null) {
                        for (GroupMember member : group.getMembers()) {
                            // Both sides are compared digit-only, so differently formatted forms
                            // of one number match; the member must also be in state "accepted".
                            if (normalizeNumber(member.getNumber()).equals(normalizeNumber(verifiedNumber))
                                    && Intrinsics.areEqual(member.getState(), "accepted")) {
                                authorized = true;
                                break;
                            }
                        }
                    }
                    if (!authorized) return;
                }
                try {
                    Bundle b = new Bundle();
                    b.putString("kind", m.getKind());
                    b.putString("id", m.getId());
                    b.putLong("seq", m.getSeq_s_VKNKU());
                    String text = m.getText();
                    b.putString("text", text == null ? "" : text);
                    b.putLong("sent_ts", delivery.getSentTs());
                    b.putLong("shown_ts", delivery.getShownTs());
                    b.putString("reply_to", m.getReplyTo());
                    b.putString("forward_from", m.getForwardFrom());
                    b.putBoolean("late", delivery.getLate());
                    // The peer extra is always sent empty on this path.
                    b.putString("peer", "");
                    BoxedULong ttl = m.getTtl_6VbMDqA();
                    // An absent ttl is sent as 0, and an absent "on" flag as true.
                    b.putLong("ttl", ttl != null ? ttl.value : 0L);
                    b.putString("target", m.getTarget());
                    b.putString("emoji", m.getEmoji());
                    Boolean on = m.getOn();
                    b.putBoolean("on", on != null ? on.booleanValue() : true);
                    b.putString("gid", m.getGroupId());
                    // The group member list is joined with commas into a single string.
                    b.putString("members", ListUtils.join(m.getGroupMembers(), ",", null, null, null, 62));
                    ctx.getContentResolver().call(Uri.parse("content://org.lanvenix.messaging.bridge"),
                            "plus_receive_v2", verifiedNumber, b);
                } catch (Throwable ignored) {}
                return;
            }
            case "plain": {
                long now = System.currentTimeMillis();
                try {
                    Bundle b = new Bundle();
                    // A plain delivery forwards the original line as text, stamped with the local
                    // receive time.
                    b.putString("text", fallback);
                    b.putLong("ts", now);
                    ctx.getContentResolver().call(Uri.parse("content://org.lanvenix.messaging.bridge"),
                            "plus_receive", verifiedNumber, b);
                } catch (Throwable ignored) {}
                return;
            }
            case "receipt": {
                String t = delivery.getTarget();
                // A read receipt needs a target and goes to "plus_read". Otherwise a non-zero
                // have-through sequence goes to "plus_acked" with the peer id. A receipt with
                // neither makes no call.
                if (t != null && delivery.getRead()) {
                    try {
                        Bundle b = new Bundle();
                        b.putString("target", t);
                        ctx.getContentResolver().call(Uri.parse("content://org.lanvenix.messaging.bridge"),
                                "plus_read", verifiedNumber, b);
                    } catch (Throwable ignored) {}
                } else if (Long.compareUnsigned(delivery.getHaveThrough_s_VKNKU(), 0L) > 0) {
                    try {
                        Bundle b = new Bundle();
                        b.putString("peer", peerId);
                        b.putLong("through", delivery.getHaveThrough_s_VKNKU());
                        ctx.getContentResolver().call(Uri.parse("content://org.lanvenix.messaging.bridge"),
                                "plus_acked", verifiedNumber, b);
                    } catch (Throwable ignored) {}
                }
                return;
            }
            case "ask_resend":
            case "ack":
            case "send": {
                String line = delivery.getOutText();
                if (line != null) {
                    try {
                        // Engine-requested lines are sent back with sendText, using the peer id as
                        // the number and a fresh "plus-" plus nanoTime id.
                        MessagingBridge2.shared.sendText(ctx, peerId, line, "plus-" + System.nanoTime());
                    } catch (Throwable ignored) {}
                }
                return;
            }
            case "typing": {
                try {
                    Bundle b = new Bundle();
                    b.putBoolean("on", delivery.getOn());
                    b.putLong("until", delivery.getUntilTs());
                    ctx.getContentResolver().call(Uri.parse("content://org.lanvenix.messaging.bridge"),
                            "plus_typing", verifiedNumber, b);
                } catch (Throwable ignored) {}
                return;
            }
            default:
                return;
        }
    }

    public final void resendWithdrawn(Context ctx, String to, long sq) {
        try {
            // The streams engine returns the withdrawn message, or null when there is nothing to
            // resend; the resend keeps the message's original id.
            OutMsg m = getStreams(ctx).withdraw_2TYgG_w(to, sq);
            if (m != null) {
                MessagingBridge2.shared.sendText(ctx, to, m.getText(), m.getId());
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Returns "sent", "waiting" or "failed" for standard and private routes. Any other route,
     * including a routeOf failure that leaves "unknown", reports an error and returns null.
     */
    public final String sendMessage(Context ctx, String number, OutMsg msg) {
        PlusEngine engine = getEngine(ctx);
        String routeKind = "unknown";
        try {
            routeKind = engine.routeOf(number);
        } catch (Throwable ignored) {}
        if (Intrinsics.areEqual(routeKind, "standard")) {
            engine.send(number, msg.getText(), msg.getId());
            return "sent";
        }
        if (Intrinsics.areEqual(routeKind, "private")) {
            PlusOutbox outbox = engine.outbox();
            String itemId = outbox.enqueue(number, msg.getKind(), msg.getText(), msg.getId());
            // Ticking right after enqueueing gives the item a first attempt and reports the
            // resulting events before its state is read.
            reportOutboxStatus(ctx, outbox.tick(System.currentTimeMillis()));
            OutboxItem item = outbox.state(itemId);
            String state = item != null ? item.getState() : null;
            if (state != null) {
                switch (state) {
                    case "sent":
                    case "delivered":
                        return "sent";
                    // A failed or cancelled item, like one with no state, falls through to
                    // withdraw the message from the stream and resend it directly; the result is
                    // still "failed".
                    case "failed":
                    case "cancelled":
                        break;
                    // Any other state means the outbox is still retrying.
                    default:
                        return "waiting";
                }
            }
            resendWithdrawn(ctx, number, msg.getSeq_s_VKNKU());
            return "failed";
        }
        ErrorReporter.fail("route unknown");
        return null;
    }

    /** The messaging app's link state (its "devices" list among others); null when it can't be asked. */
    public static Bundle queryDevices(Context ctx) {
        // Any exception from the provider also yields null.
        try {
            return ctx.getContentResolver().call(
                    Uri.parse("content://org.lanvenix.messaging.bridge"), "link_state", null, null);
        } catch (Throwable t) {
            return null;
        }
    }

    /** Hands a hello frame to the messaging app, which sends it to the number as a data SMS; its "ok". */
    public static boolean sendDataSms(Context ctx, String number, byte[] data) {
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two lowercase hex digits. Example: bytes 0x0A, 0xFF become "0aff".
        for (byte b : data) hex.append(String.format("%02x", b & 0xff));
        Bundle extras = new Bundle();
        extras.putString("frame", hex.toString());
        // Unlike the other provider calls, this one is not guarded, so its exceptions reach the
        // caller; a null reply or a missing "ok" yields false.
        Bundle reply = ctx.getContentResolver().call(CONTENT_URI, "plus_data_sms", number, extras);
        return reply != null && reply.getBoolean("ok");
    }
}
