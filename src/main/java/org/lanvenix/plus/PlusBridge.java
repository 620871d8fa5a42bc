/*
 * Exposes plus messaging, find-my-phone, team, plan and app-update operations to same-signer apps
 * through the content-provider surface. query returns small cursors about updates, openFile hands
 * out read-only descriptors for received files, and call dispatches on a method string. query,
 * openFile and call first resolve the context and reject foreign signers through isForeignSigner,
 * then act on state held by the MessagingBridge2.shared singleton, the engine it returns, and
 * static holders such as InstallState and FindMyPhoneAlarm. Send verbs share one shape: check that
 * the plan is active, prepare an OutMsg through the streams object, and send it; if the send
 * throws, the message's sequence number goes to resendWithdrawn before the failure is reported.
 * Most verbs catch errors and report them as an "ok" boolean rather than throwing back to the
 * caller.
 */
package org.lanvenix.plus;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import uniffi.croft_plus_ffi.Croft_plus_ffiKt;
import uniffi.croft_plus_ffi.HelloEvent;
import uniffi.croft_plus_ffi.OutMsg;
import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusStatus;
import uniffi.croft_plus_ffi.PlusStreams;
import uniffi.croft_plus_ffi.UpdateChange;
import uniffi.croft_plus_ffi.UpdateManifest;

import unnamed.BridgeUtils;
import unnamed.FallbackDispatcher;
import unnamed.FindMyPhoneAlarm;
import unnamed.HubApp;
import unnamed.HubUpdater;
import unnamed.InstallState;
import unnamed.MessagingBridge2;
import unnamed.PlanGrants;
import unnamed.PlanRedeemer;
import unnamed.PlanWindow;
import unnamed.ShareActions;
import unnamed.StringUtils;
import unnamed.UpdateChecker;
import unnamed.UpdateInstaller;
import unnamed.ValuePair;
import unnamed.VersionText;

/**
 * Content provider exposing the plus features to apps signed with the
 * same certificate as this one. Calls, queries and file opens from any
 * other signer are refused.
 */
public final class PlusBridge extends ContentProvider {
    /**
     * Does no setup and reports success; the engine is fetched later, per call, through getEngine.
     */
    @Override public final boolean onCreate() { return true; }

    /** The engine serving this process. */
    private PlusEngine getEngine(Context ctx) {
        // call fetches this once, right after the signer gate, and every verb in that call uses
        // the same reference.
        return MessagingBridge2.shared.getEngine(ctx);
    }

    /**
     * A null context or a foreign signer gets null rather than an exception, the same answer as an
     * unknown path name.
     */
    @Override public final Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
        Context ctx = getContext();
        if (ctx == null || isForeignSigner(ctx, Binder.getCallingUid())) return null;
        // String.valueOf turns a null last segment into the text "null", which matches no case and
        // falls to the default null.
        switch (String.valueOf(uri.getLastPathSegment())) {
            case "update_status": {
                // update_status always yields exactly one row; busy and confirm are encoded as 1
                // or 0, and confirm is 1 while InstallState.pendingIntent is set.
                MatrixCursor c = new MatrixCursor(new String[]{"busy", "message", "confirm"});
                c.addRow(new Object[]{InstallState.busy ? 1 : 0, InstallState.message,
                        InstallState.pendingIntent != null ? 1 : 0});
                return c;
            }
            case "update_notes": {
                MatrixCursor c = new MatrixCursor(new String[]{"name", "notes"});
                // Only the first pair from findAvailableUpdates is used, holding the app and its
                // manifest; an empty list leaves a cursor with columns but no rows.
                ValuePair first = (ValuePair) CollectionsKt.firstOrNull(HubUpdater.findAvailableUpdates(ctx));
                if (first != null) {
                    HubApp app = (HubApp) first.first;
                    // Each change newer than the installed version code becomes one name-and-notes
                    // row.
                    for (UpdateChange change : Croft_plus_ffiKt.updateChangesSince(
                            (UpdateManifest) first.second, HubUpdater.getInstalledVersionCode(ctx, app))) {
                        c.addRow(new Object[]{change.getName(), change.getNotes()});
                    }
                }
                return c;
            }
            case "updates": {
                // One row per available update pair; ready is 1 when isApkDownloaded reports the
                // APK for that manifest as downloaded, else 0.
                MatrixCursor c = new MatrixCursor(new String[]{"label", "installed", "available", "ready"});
                for (Object item : HubUpdater.findAvailableUpdates(ctx)) {
                    ValuePair entry = (ValuePair) item;
                    HubApp app = (HubApp) entry.first;
                    UpdateManifest manifest = (UpdateManifest) entry.second;
                    // The "?" survives when the package lookup throws or has no versionName, so
                    // one unreadable entry still gets its row instead of dropping the whole
                    // cursor.
                    String installed = "?";
                    try {
                        String versionName = ctx.getPackageManager()
                                .getPackageInfo(app.packageName, 0).versionName;
                        if (versionName == null) versionName = "?";
                        installed = VersionText.display(versionName);
                    } catch (Throwable t) { }
                    // Both version columns pass through VersionText.display, so installed and
                    // available are shown in the same form.
                    c.addRow(new Object[]{app.displayName, installed,
                            VersionText.display(manifest.getVersionName()),
                            HubUpdater.isApkDownloaded(ctx, app, manifest) ? 1 : 0});
                }
                return c;
            }
            default: return null;
        }
    }
    /**
     * getType, insert, delete and update do nothing and return null or 0, so the provider is used
     * only through query, openFile and call.
     */
    @Override public final String getType(Uri uri) { return null; }
    @Override public final ParcelFileDescriptor openFile(Uri uri, String mode)
            throws FileNotFoundException {
        Context ctx = getContext();
        if (ctx == null) throw new FileNotFoundException();
        String path = uri.getPath();
        // Only same-signer callers asking for a path under /in/ get a file; every other case,
        // including a null path, falls through to FileNotFoundException.
        if (!isForeignSigner(ctx, Binder.getCallingUid()) && (path == null ? "" : path).startsWith("/in/")) {
            File dir = new File(ctx.getFilesDir(), "received");
            // Creates the directory on first use; its result is not checked, because a missing
            // directory simply makes the isFile test below fail.
            dir.mkdirs();
            String last = uri.getLastPathSegment();
            // getName keeps only the final name component, so a last segment that decodes to
            // "sub/../notes.txt" resolves to "notes.txt" inside received; a null segment becomes
            // "", which names the directory itself and fails isFile.
            File f = new File(dir, new File(last != null ? last : "").getName());
            // The descriptor is always read-only, whatever mode the caller asked for; directories
            // and absent files fall through to the exception.
            if (f.isFile()) return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        throw new FileNotFoundException();
    }
    @Override public final Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public final int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public final int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

    /**
     * True when the caller is NOT signed with the same certificate as
     * this app. Fails closed: any error also denies.
     */
    static boolean isForeignSigner(Context ctx, int callerUid) {
        try {
            PackageManager pm = ctx.getPackageManager();
            // Only SIGNATURE_MATCH lets a caller through; every other result, such as a mismatch
            // or an unknown package, counts as foreign.
            return pm.checkSignatures(callerUid, android.os.Process.myUid())
                    != PackageManager.SIGNATURE_MATCH;
        } catch (Throwable t) {
            // Any exception from the package manager is treated as foreign, so an error never
            // grants access.
            return true;
        }
    }

    @Override
    public final Bundle call(String method, String arg, Bundle extras) {
        // Without a context nothing can be checked or served, so the call returns null before the
        // gate.
        Context ctx = getContext();
        if (ctx == null) return null;
        // Gate first, fail closed — before anything is read or touched.
        if (isForeignSigner(ctx, Binder.getCallingUid())) return null;

        // The shared bridge and the engine are taken only after the gate has passed, so a refused
        // caller never causes an engine to be fetched.
        MessagingBridge2 shared = MessagingBridge2.shared;
        PlusEngine engine = getEngine(ctx);
        switch (method) {
            case "plus_send_file": {
                // plus_send_file copies the content named by extras "name" into a cache file,
                // hands that file's path to the engine, and then deletes the copy.
                Bundle of = new Bundle();
                try {
                    if (!shared.isPlusActive(ctx)) throw new IllegalStateException("plan ended");
                    String name = extras != null ? extras.getString("name") : null;
                    if (name == null) name = "";
                    String shown = extras != null ? extras.getString("shown") : null;
                    if (shown == null) shown = "";
                    // The shown name is used for the file name unless it is blank, in which case
                    // the raw name is used instead.
                    String display = StringUtils.isBlank(shown) ? name : shown;
                    File dir = new File(ctx.getCacheDir(), "outgoing");
                    dir.mkdirs();
                    // keep only file-name-safe characters of the shown name
                    String safe = Pattern.compile("[^A-Za-z0-9._-]").matcher(display).replaceAll("_");
                    // Every character outside letters, digits, dot, underscore and dash becomes an
                    // underscore, so "my photo (1).jpg" becomes "my_photo__1_.jpg"; an empty
                    // result falls back to "file".
                    File file = new File(dir, safe.length() == 0 ? "file" : safe);
                    // Uri.encode escapes the raw name, so spaces or slashes in it stay inside one
                    // path segment of the out URI.
                    InputStream in = ctx.getContentResolver().openInputStream(
                            Uri.parse("content://org.lanvenix.messaging.bridge/out/" + Uri.encode(name)));
                    if (in == null) throw new FileNotFoundException();
                    // Both streams are closed before sendFile runs, so the engine reads a complete
                    // file.
                    try (InputStream src = in; FileOutputStream dst = new FileOutputStream(file)) {
                        ShareActions.copy(src, dst);
                    }
                    String to = arg != null ? arg : "";
                    // The finally block deletes the cache copy whether sendFile returns or throws;
                    // any failure in this branch, including the plan check, ends as ok=false.
                    try {
                        engine.sendFile(to, file.getAbsolutePath());
                    } finally {
                        file.delete();
                    }
                    of.putBoolean("ok", true);
                } catch (Throwable t) {
                    of.putBoolean("ok", false);
                }
                return of;
            }
            case "plus_send": {
                Bundle o = new Bundle();
                try {
                    if (!shared.isPlusActive(ctx)) throw new IllegalStateException("plan ended");
                    String text = extras != null ? extras.getString("text") : null;
                    String id = extras != null ? extras.getString("id") : null;
                    // Missing extras or arg become empty strings, so the engine always receives
                    // three non-null values: recipient, text and id.
                    engine.send(arg != null ? arg : "",
                                text != null ? text : "",
                                id != null ? id : "");
                    o.putBoolean("ok", true);
                } catch (Throwable t) {
                    o.putBoolean("ok", false);
                }
                return o;
            }
            case "plus_send_change":
            // edit or delete one earlier own message
            {
                Bundle o = new Bundle();
                try {
                    String to = arg != null ? arg : "";
                    if (!shared.isPlusActive(ctx))
                        throw new IllegalStateException("plan ended");
                    // Only what="delete" selects a delete; any other value, or none, means an
                    // edit, and text is passed only for edits, with target naming the earlier
                    // message.
                    boolean delete = "delete".equals(extras != null
                            ? extras.getString("what") : null);
                    PlusStreams streams = shared.getStreams(ctx);
                    OutMsg m = streams.sendPrepare(to, delete ? "delete" : "edit",
                            !delete && extras != null ? extras.getString("text") : null,
                            null, null, 0,
                            extras != null ? extras.getString("target") : null,
                            null, null, false, null);
                    // A null from sendPrepare means there is nothing to send, and the caller gets
                    // ok=false.
                    if (m == null) throw new IllegalStateException("nothing to send");
                    String state;
                    try {
                        // If sendMessage throws, the prepared message's seq goes to
                        // resendWithdrawn, and the exception is then rethrown so that the outer
                        // catch reports failure.
                        state = shared.sendMessage(ctx, to, m);
                    } catch (Throwable t) {
                        shared.resendWithdrawn(ctx, to, m.getSeq_s_VKNKU());
                        throw t;
                    }
                    // Only a returned state of "failed" gives ok=false; any other state string
                    // counts as success.
                    o.putBoolean("ok", !"failed".equals(state));
                } catch (Throwable t) {
                    o.putBoolean("ok", false);
                }
                return o;
            }
            case "plus_send_live":
            // read receipts and typing signals
            {
                Bundle o = new Bundle();
                try {
                    String to = arg != null ? arg : "";
                    if (!shared.isPlusActive(ctx))
                        throw new IllegalStateException("plan ended");
                    // what="read" selects a read receipt; anything else, including no extras,
                    // selects a typing signal.
                    boolean read = "read".equals(extras != null
                            ? extras.getString("what") : null);
                    // nothing goes out to a contact whose key was not shown
                    if (!engine.helloKeyShown(to)) {
                        // Skipping here still reports ok=true, since a signal withheld on purpose
                        // is not a failure for the caller.
                        o.putBoolean("ok", true);
                        return o;
                    }
                    // typing without a configured bucket needs a live link
                    if (!read && !engine.status().getConfigured()
                            && !"live".equals(MessagingBridge2.pendingByKey.get(to))) {
                        o.putBoolean("ok", true);
                        return o;
                    }
                    // The receipt carries the target message and sets the boolean flag to true;
                    // the typing signal carries "on", which defaults to true when the key is
                    // absent and is null when there are no extras.
                    OutMsg m = read
                            ? shared.getStreams(ctx).sendPrepare(to, "receipt",
                                null, null, null, 0,
                                extras != null ? extras.getString("target") : null,
                                null, null, true, null)
                            : shared.getStreams(ctx).sendPrepare(to, "typing", null,
                                null, null, 0, null, null,
                                extras != null ? extras.getBoolean("on", true)
                                : null, false, null);
                    // Live signals go out through sendText with the prepared text and id rather
                    // than sendMessage, and a null preparation is treated as success with nothing
                    // sent.
                    if (m != null) shared.sendText(ctx, to,
                            m.getText(), m.getId());
                    o.putBoolean("ok", true);
                } catch (Throwable t) {
                    o.putBoolean("ok", false);
                }
                return o;
            }
            case "plus_send_react":
            // a reaction to an earlier message
            {
                Bundle o = new Bundle();
                try {
                    String to = arg != null ? arg : "";
                    if (!shared.isPlusActive(ctx))
                        throw new IllegalStateException("plan ended");
                    // A reaction names the target message, the emoji and an "on" flag that
                    // defaults to true; it then follows the same send-and-fallback path as
                    // plus_send_change.
                    OutMsg m = shared.getStreams(ctx)
                            .sendPrepare(to, "react", null, null, null, 0,
                            extras != null ? extras.getString("target") : null,
                            extras != null ? extras.getString("emoji") : null,
                            extras != null ? extras.getBoolean("on", true) : null,
                            false, null);
                    if (m == null) throw new IllegalStateException("nothing to send");
                    String state;
                    try {
                        state = shared.sendMessage(ctx, to, m);
                    } catch (Throwable t) {
                        shared.resendWithdrawn(ctx, to, m.getSeq_s_VKNKU());
                        throw t;
                    }
                    o.putBoolean("ok", !"failed".equals(state));
                } catch (Throwable t) {
                    o.putBoolean("ok", false);
                }
                return o;
            }
            case "plus_msg_withdraw":
            // take back one sent message; "withdrawn" tells whether the
            // copy was still held
            {
                Bundle o = new Bundle();
                try {
                    String to = arg != null ? arg : "";
                    String number = extras != null ? extras.getString("number") : null;
                    String id = extras != null ? extras.getString("id") : null;
                    // bucketMsgWithdraw is called with the id returned by plus_send_msg; its
                    // result decides both the resend and the value passed to helloNoteDelivery.
                    boolean taken = engine.bucketMsgWithdraw(to,
                            id != null ? id : "");
                    if (taken) {
                        // A missing seq reads as 0 and a negative one is clamped to 0, so -5 is
                        // passed as 0.
                        long seq = extras != null ? extras.getLong("seq") : 0;
                        shared.resendWithdrawn(ctx, to, seq < 0 ? 0 : seq);
                        engine.helloNoteDelivery(number != null ? number : "", false);
                    } else {
                        engine.helloNoteDelivery(number != null ? number : "", true);
                    }
                    // ok is true whenever nothing threw, even when no message was taken; withdrawn
                    // carries that distinction.
                    o.putBoolean("ok", true);
                    o.putBoolean("withdrawn", taken);
                } catch (Throwable t) {
                    o.putBoolean("ok", false);
                }
                return o;
            }
            case "plus_summary": {
                Bundle os = new Bundle();
                // The stored entitlement is read here and is consulted only when the engine status
                // is not plus.
                PlanWindow plan = PlanGrants.store.readEntitlement(ctx);
                String state;
                // State is decided in order: engine plus gives "active" or "ended" from
                // isPlusActive; otherwise an active plan window gives "active", an inactive stored
                // plan gives "ended", and no plan at all gives "off".
                if (engine.status().getPlus()) {
                    state = shared.isPlusActive(ctx) ? "active" : "ended";
                } else if (plan != null && PlanWindow.isActive(plan)) {
                    state = "active";
                } else {
                    state = plan != null ? "ended" : "off";
                }
                os.putString("state", state);
                // Without a stored plan, until is 0 and source is empty.
                os.putLong("until", plan != null ? plan.until : 0L);
                String source = plan != null ? plan.source : null;
                os.putString("source", source == null ? "" : source);
                String number = engine.status().getEnrolledNumber();
                os.putString("number", number == null ? "" : number);
                // The count adds linked computers to the devices list from queryDevices, so 2
                // linked and 1 listed device report computers=3; a null bundle or list adds
                // nothing.
                int computers = BridgeUtils.linkedComputers(ctx).size();
                Bundle devices = MessagingBridge2.queryDevices(ctx);
                if (devices != null) {
                    ArrayList<String> list = devices.getStringArrayList("devices");
                    if (list != null) computers += list.size();
                }
                os.putInt("computers", computers);
                return os;
            }
            case "find_act": {
                Bundle o = new Bundle();
                // The ring duration defaults to 30 seconds when the key or the extras are missing.
                int secs = extras != null ? extras.getInt("secs", 30) : 30;
                String err;
                // An empty err means success, and both ok and why are derived from it; an
                // unrecognized action yields "unknown".
                switch (arg != null ? arg : "") {
                    case "ring": err = FindMyPhoneAlarm.INSTANCE.startAlarm(ctx, secs); break;
                    case "stop": FindMyPhoneAlarm.INSTANCE.stopAlarm(ctx); err = ""; break;
                    case "locate":
                        // A JSON error becomes err through string concatenation, so even a null
                        // message becomes the text "null" and keeps ok false.
                        try { err = FindMyPhoneAlarm.locate(ctx); } catch (org.json.JSONException e) { err = "" + e.getMessage(); }
                        break;
                    default: err = "unknown";
                }
                o.putBoolean("ok", err.isEmpty());
                o.putString("why", err);
                return o;
            }
            case "find_state": {
                Bundle o = new Bundle();
                try {
                    // ringing is true while FindMyPhoneAlarm.player is set; loc is added only when
                    // a location is held, and a JSON error leaves the bundle without a json key.
                    JSONObject state = new JSONObject()
                            .put("ringing", FindMyPhoneAlarm.player != null);
                    if (FindMyPhoneAlarm.locationJson != null) {
                        state.put("loc", FindMyPhoneAlarm.locationJson);
                    }
                    o.putString("json", state.toString());
                } catch (Throwable t) { }
                return o;
            }
            case "plan_grant": {
                Bundle o = new Bundle();
                String json = "";
                // Any failure while building the payload leaves json as an empty string rather
                // than failing the call.
                try { json = PlanRedeemer.buildPayload(ctx); } catch (Throwable t) { }
                o.putString("json", json);
                return o;
            }
            case "team_json": {
                Bundle o = new Bundle();
                String json = "";
                // As with plan_grant, any failure yields an empty json string.
                try { json = MessagingBridge2.shared.buildBusinessJson(ctx); } catch (Throwable t) { }
                o.putString("json", json);
                return o;
            }
            case "team_post": {
                Bundle o = new Bundle();
                String err;
                try {
                    String bid = extras != null ? extras.getString("cid") : null;
                    String ch = extras != null ? extras.getString("ch") : null;
                    String text = extras != null ? extras.getString("text") : null;
                    MessagingBridge2.shared.postToCircle(ctx,
                            bid != null ? bid : "", ch != null ? ch : "",
                            text != null ? text : "");
                    err = "";
                } catch (Throwable t) {
                    String m = t.getMessage();
                    // A "v1=" prefix is stripped from the error message, so "v1=no access" becomes
                    // "no access"; a null or blank message becomes "failed".
                    err = StringsKt.removePrefix(m != null ? m : "", "v1=");
                    if (StringUtils.isBlank(err)) err = "failed";
                }
                o.putBoolean("ok", err.isEmpty());
                o.putString("why", err);
                return o;
            }
            case "team_brand": {
                Bundle o = new Bundle();
                JSONObject brand = null;
                try {
                    // Every circle entry is parsed as JSON first, so a single unparsable entry
                    // sends the whole lookup to the catch and both brand fields come back empty.
                    List<JSONObject> rows = new ArrayList<>();
                    for (String raw : MessagingBridge2.shared.getCircles(ctx).list()) {
                        rows.add(new JSONObject(raw));
                    }
                    JSONObject mine = null;
                    for (JSONObject row : rows) {
                        // The first circle whose my_accepted flag is true and whose my_role is
                        // non-empty is picked; list order decides between several matches.
                        if (row.optBoolean("my_accepted")
                                && row.optString("my_role").length() > 0) {
                            mine = row;
                            break;
                        }
                    }
                    // getJSONObject throws when the chosen row has no brand object, which also
                    // ends with empty name and accent.
                    if (mine != null) brand = mine.getJSONObject("brand");
                } catch (Throwable t) {
                    brand = null;
                }
                o.putString("name", brand != null ? brand.optString("name") : "");
                o.putString("accent", brand != null ? brand.optString("accent") : "");
                return o;
            }
            case "update_check": {
                // The check runs on a new thread, so call returns an empty bundle at once; when
                // updates are disabled, the same empty bundle comes back with no check started.
                if (HubUpdater.updatesEnabled(ctx)) {
                    new Thread(new UpdateChecker(ctx, arg, (byte) 1)).start();
                }
                return new Bundle();
            }
            case "update_all": {
                // Unlike update_check, disabled updates make this verb return null.
                if (!HubUpdater.updatesEnabled(ctx)) return null;
                // without install permission the suite is told to ask for it
                if (!ctx.getPackageManager().canRequestPackageInstalls()) {
                    // The message is set so that a later update_status query reports the missing
                    // permission.
                    InstallState.busy = false;
                    InstallState.message = "needs-install-permission";
                    return new Bundle();
                }
                // Busy is tested and set under one lock before the thread starts, so a call that
                // arrives while busy starts no second installer.
                synchronized (InstallState.class) {
                    // A call that finds busy already set returns an empty bundle just like one
                    // that started the installer.
                    if (!InstallState.busy) {
                        InstallState.busy = true;
                        InstallState.message = "";
                        new Thread(new UpdateInstaller(ctx, (byte) 3)).start();
                    }
                }
                return new Bundle();
            }
            case "hello_in": {
                Bundle o = new Bundle();
                String hex = extras != null ? extras.getString("frame") : null;
                if (hex == null) hex = "";
                // Input of odd length or longer than 4096 characters, meaning more than 2048
                // bytes, is ignored before any parsing.
                if (hex.length() % 2 != 0 || hex.length() > 4096) {
                    o.putString("kind", "ignored");
                    return o;
                }
                byte[] frame = new byte[hex.length() / 2];
                boolean hexOk = true;
                // Every character is checked before any parsing, because Integer.parseInt would
                // also accept sign characters and would read a pair such as "+f" as 15.
                for (int i = 0; i < hex.length(); i++) {
                    char ch = hex.charAt(i);
                    if (!((ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'f')
                            || (ch >= 'A' && ch <= 'F'))) { hexOk = false; break; }
                }
                if (!hexOk) {
                    o.putString("kind", "ignored");
                    return o;
                }
                for (int i = 0; i < frame.length; i++) {
                    // Each pair of characters becomes one byte, so "0aff" becomes the bytes 0x0a
                    // and 0xff.
                    frame[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
                }
                HelloEvent event = null;
                try {
                    // A present policy selects helloAnswer with the saved flag; otherwise trusted
                    // selects helloIncomingTrusted; otherwise helloIncoming is used. A non-null
                    // policy implies that extras is non-null.
                    String policy = extras != null ? extras.getString("policy") : null;
                    if (policy != null) {
                        event = engine.helloAnswer(arg != null ? arg : "", frame,
                                extras.getBoolean("saved"), policy);
                    } else if (extras != null && extras.getBoolean("trusted")) {
                        event = engine.helloIncomingTrusted(arg != null ? arg : "", frame);
                    } else {
                        event = engine.helloIncoming(arg != null ? arg : "", frame);
                    }
                } catch (Throwable t) { }
                // a bell triggers an immediate poll
                if ("bell".equals(event != null ? event.getKind() : null)) {
                    try { engine.pollNow(); } catch (Throwable t) { }
                }
                // When the engine threw or returned nothing, the reply is kind "ignored", empty
                // number and key, shown false and an empty out list.
                o.putString("kind", event != null && event.getKind() != null
                        ? event.getKind() : "ignored");
                o.putString("number", event != null && event.getNumber() != null
                        ? event.getNumber() : "");
                o.putString("public_hex", event != null && event.getPublicHex() != null
                        ? event.getPublicHex() : "");
                o.putBoolean("shown", event != null && event.getShown());
                // Outgoing frames are returned as lowercase hex, two digits per byte, mirroring
                // the input format.
                java.util.List<byte[]> out = event != null ? event.getOut() : null;
                java.util.ArrayList<String> hexes = new java.util.ArrayList<>();
                if (out != null) {
                    for (byte[] b : out) {
                        String hexFrame = "";
                        // Masking with 0xff keeps a byte of -1 as "ff" instead of a negative
                        // value.
                        for (byte x : b) hexFrame += String.format("%02x", x & 0xff);
                        hexes.add(hexFrame);
                    }
                }
                o.putStringArrayList("out", hexes);
                return o;
            }
            case "plus_probe": {
                Bundle o = new Bundle();
                String to = arg != null ? arg : "";
                boolean ok = false;
                try {
                    // only numbers are probed: anything with a letter is skipped
                    boolean hasLetter = false;
                    // Any letter anywhere in the recipient, such as in a contact name, stops the
                    // probe; a digit string passes this test.
                    for (int i = 0; i < to.length(); i++) {
                        if (Character.isLetter(to.charAt(i))) { hasLetter = true; break; }
                    }
                    // A probe also needs a non-blank recipient, an active plan, and either a
                    // configured bucket or plus status.
                    if (!StringUtils.isBlank(to) && !hasLetter && shared.isPlusActive(ctx)
                            && (engine.bucketConfigured() || engine.status().getPlus())) {
                        byte[] probe = engine.helloProbe(to,
                                extras != null && extras.getBoolean("saved"));
                        // An empty probe sends nothing, and ok then stays false; otherwise ok is
                        // the result of sendDataSms.
                        if (probe.length > 0) {
                            ok = MessagingBridge2.sendDataSms(ctx, to, probe);
                        }
                    }
                } catch (Throwable t) { }
                o.putBoolean("ok", ok);
                return o;
            }
            case "plus_state": {
                Bundle o = new Bundle();
                // Same decision as in plus_summary, without the stored-plan fallback, so a
                // non-plus engine always reports "off".
                String state = "off";
                if (engine.status().getPlus()) {
                    state = shared.isPlusActive(ctx) ? "active" : "ended";
                }
                o.putString("state", state);
                return o;
            }
            case "plus_status": {
                Bundle o = new Bundle();
                PlusStatus ps = engine.status();
                o.putBoolean("plus", ps.getPlus());
                // The enrolled number is put exactly as the status returns it, with no
                // substitution for a missing value.
                o.putString("number", ps.getEnrolledNumber());
                return o;
            }
            case "plus_route": {
                Bundle o = new Bundle();
                String dev = "";
                try {
                    // A lookup happens only for a non-blank recipient while the engine is plus and
                    // the plan is active; otherwise device stays empty.
                    if (arg != null && !StringUtils.isBlank(arg)
                            && engine.status().getPlus() && shared.isPlusActive(ctx)) {
                        dev = engine.lookup(arg);
                    }
                } catch (Throwable t) { }
                o.putString("device", dev);

                // shown only when a device was found and a hello has shown the contact
                boolean believable = false;
                // shown is true only when a device was found and helloContactShown confirmed the
                // contact; an exception leaves it false.
                if (dev.length() > 0) {
                    try { believable = engine.helloContactShown(arg != null ? arg : ""); }
                    catch (Throwable t) { }
                }
                o.putBoolean("shown", believable);
                return o;
            }
            case "plus_send_msg":
            // one message, either one-to-one or to a group when "gid" is given
            {
                Bundle o = new Bundle();
                try {
                    String to = arg != null ? arg : "";
                    if (!shared.isPlusActive(ctx))
                        throw new IllegalStateException("plan ended");
                    PlusStreams st = shared.getStreams(ctx);
                    // A missing ttl reads as 0 and a negative one is clamped to 0; it is applied
                    // to the recipient before the message is prepared.
                    long ttl = extras != null ? extras.getLong("ttl") : 0;
                    st.setDisappear_2TYgG_w(to, ttl >= 0 ? ttl : 0);
                    OutMsg m;
                    String grp = extras != null ? extras.getString("gid") : null;
                    if (grp != null && !StringUtils.isBlank(grp)) {
                        String text = extras != null ? extras.getString("text") : null;
                        if (text == null) text = "";
                        String members = extras != null
                                ? extras.getString("members") : null;
                        if (members == null) members = "";
                        List<String> ml = new ArrayList<>();
                        // Members come from the comma-separated list, and blank pieces are dropped
                        // before sendPrepareGroup.
                        for (String x : StringUtils.split(new String[]{","}, members)) {
                            if (!StringUtils.isBlank(x)) ml.add(x);
                        }
                        m = shared.getStreams(ctx).sendPrepareGroup(to, text, grp, ml);
                    } else {
                        String text = extras != null ? extras.getString("text") : null;
                        m = shared.getStreams(ctx).sendPrepare(to, "msg",
                                text != null ? text : "",
                                extras != null ? extras.getString("reply_to") : null,
                                extras != null ? extras.getString("forward_from") : null,
                                extras != null ? extras.getLong("forward_ts") : 0,
                                null, null, null, false, null);
                        if (m == null) throw new IllegalStateException("nothing to send");
                    }
                    String state;
                    try {
                        state = shared.sendMessage(ctx, to, m);
                    } catch (Throwable t) {
                        shared.resendWithdrawn(ctx, to, m.getSeq_s_VKNKU());
                        throw t;
                    }
                    // Unlike the change and react verbs, a "failed" state throws here, so the
                    // caller receives ok=false and no id or seq.
                    if ("failed".equals(state)) throw new IllegalStateException("could not queue");
                    o.putBoolean("ok", true);
                    o.putString("state", state);
                    o.putString("id", m.getId()); // the handle plus_msg_withdraw needs
                    o.putLong("seq", m.getSeq_s_VKNKU());
                    // ts is this device's clock at the moment of the reply, not a time taken from
                    // the engine.
                    o.putLong("ts", System.currentTimeMillis());
                } catch (Throwable t) {
                    o.putBoolean("ok", false);
                }
                return o;
            }
            case "plus_set_route": {
                Bundle o = new Bundle();
                String to = arg != null ? arg : "";
                try {
                    // Only route="private" selects the private route; any other value, or none,
                    // means "standard", and the private session is opened or closed to match.
                    String route = "private".equals(
                            extras != null ? extras.getString("route") : null)
                            ? "private" : "standard";
                    engine.setRoute(to, route);
                    if ("private".equals(route)) engine.privateOpen(to);
                    else engine.privateClose(to);
                    o.putBoolean("ok", true);
                } catch (Throwable t) {
                    o.putBoolean("ok", false);
                }
                return o;
            }
            case "plus_get_route": {
                Bundle o = new Bundle();
                String to = arg != null ? arg : "";
                String route = "standard";
                // The route reads "standard" when routeOf throws.
                try { route = engine.routeOf(to); } catch (Throwable t) { }
                o.putString("route", route);
                // link reports this contact's entry in pendingByKey, which plus_send_live tests
                // for "live", and reads "offline" when there is no entry.
                String link = MessagingBridge2.pendingByKey.get(to);
                o.putString("link", link != null ? link : "offline");
                return o;
            }
            // Unmatched verbs are passed on only after the signer gate has already let the caller
            // through.
            default:
                // verbs not handled here go to the fallback dispatcher
                return FallbackDispatcher.dispatch(ctx, method, arg, extras);
        }
    }
}
