/*
 * Runs one of seven background jobs picked by kind, taking its inputs from four untyped slots
 * whose meaning depends on that kind. The jobs are: send a list of group messages, receive a file
 * and hand it to the messaging bridge, start a link, run connection diagnostics, report a failure,
 * store a new PIN hash, or release a preview surface. The constructors fill the slots in different
 * orders, and run() casts each slot back to the type its case expects, so a slot of the wrong type
 * fails with a ClassCastException only when the task runs. Results go back through MutableValue
 * and IntState holders or through Runnables posted to the main looper.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.GroupOut;
import uniffi.croft_plus_ffi.PlusEngine;

/**
 * Background task; {@code kind} selects which job {@link #run()} performs
 * with the four slots.
 */
public final class PlusTask implements Runnable {

    /**
     * Selects the case in run(): 0 sends messages, 1 receives a file, 2 starts a link, 3 runs
     * diagnostics, 4 reports a failure and 5 sets a PIN. Every other value takes the default
     * surface-release branch.
     */
    public final byte kind;
    public final Object slotA;
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;

    /**
     * Fixes kind to 4 and fills the slots out of argument order: status goes to slotD and runAfter
     * to slotB, matching how case 4 reads them.
     */
    public PlusTask(Function1 onResult, String status, Function0 runAfter, MutableValue busy) {
        this.kind = 4;
        this.slotA = onResult;
        this.slotD = status;
        this.slotB = runAfter;
        this.slotC = busy;
    }

    /**
     * Keeps argument order with the context in slotA, which fits kinds 0 to 3, since each of those
     * cases reads slotA as a Context.
     */
    public PlusTask(Context ctx, Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.slotA = ctx;
        this.slotB = first;
        this.slotC = second;
        this.slotD = third;
    }

    /**
     * Fixes kind to 5, with pin in slotC and runAfter in slotB, as case 5 expects.
     */
    public PlusTask(Context ctx, String pin, Function0 runAfter, IntState onResult) {
        this.kind = 5;
        this.slotA = ctx;
        this.slotC = pin;
        this.slotB = runAfter;
        this.slotD = onResult;
    }

    /**
     * Swaps the first two arguments, putting first in slotB and second in slotA; this is the
     * layout the default branch reads (holder from slotB, surface from slotA). A call whose first
     * argument is statically a Context resolves to the other five-argument constructor instead.
     */
    public PlusTask(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.slotB = first;
        this.slotA = second;
        this.slotC = third;
        this.slotD = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final Context localContext = (Context) this.slotA;
                final Function0 localActionTask = (Function0) this.slotB;
                final MutableValue localMutableValue = (MutableValue) this.slotC;
                final MutableValue localMutableValue2 = (MutableValue) this.slotD;
                String localString = "";
                try
                {
                    // The supplier builds the list on this thread. If it throws, no message is
                    // sent and its message becomes the error text.
                    Iterator localIterator = ((List) localActionTask.invoke()).iterator();
                    while (localIterator.hasNext())
                    {
                        GroupOut localGroupOut = (GroupOut) localIterator.next();
                        try
                        {
                            // Each send has its own catch, so one failing peer does not stop the
                            // remaining messages.
                            MessagingBridge2.shared.sendToPeer(localContext, localGroupOut.getTo(), localGroupOut.getText());
                        }
                        catch (Throwable localThrowable)
                        {
                        }
                    }
                }
                catch (Throwable localThrowable)
                {
                    String localException = localThrowable.getMessage();
                    if (localException == null) {
                        localException = "";
                    }
                    // A null exception message becomes "" first, then a leading "v1=" is stripped.
                    localString = StringsKt.removePrefix(localException, "v1=");
                }
                // The error text is reset to "" on success. The counter goes up by one on every
                // run, for example from 3 to 4, whether or not anything failed.
                localMutableValue.setValue(localString);
                localMutableValue2.setValue(Integer.valueOf(((Number) localMutableValue2.getValue()).intValue() + 1));
                break;
            }
            case 1: {
                Context localContext3 = (Context) this.slotA;
                String str2 = (String) this.slotB;
                String localString3 = (String) this.slotC;
                String localT = (String) this.slotD;
                // The peer name is kept only when matchesPeer confirms it; otherwise "" switches
                // off every bridge call below.
                String localString4 = MessagingBridge2.shared.matchesPeer(localContext3, str2, localString3) ? localString3 : "";
                long l = 0L;
                // The bridge is only used when this app is the messaging app or shares its signature.
                boolean trusted = Intrinsics.areEqual(localContext3.getPackageName(), "org.lanvenix.messaging");
                if (!trusted) {
                    try
                    {
                        trusted = localContext3.getPackageManager().checkSignatures("org.lanvenix.messaging", localContext3.getPackageName()) == PackageManager.SIGNATURE_MATCH;
                    }
                    catch (Throwable localThrowable4)
                    {
                        trusted = false;
                    }
                }
                if (trusted && !StringUtils.isEmpty(localString4)) {
                    try
                    {
                        ContentResolver localContentResolver2 = localContext3.getContentResolver();
                        Uri localUri = Uri.parse("content://org.lanvenix.messaging.bridge");
                        // The returned "mid" is later sent back as "replace" on delivery, or with
                        // plus_loading_failed on error. It stays 0 when the bundle is null or the
                        // call throws, and 0 skips the failure call.
                        Bundle localBundle2 = localContentResolver2.call(localUri, "plus_loading", localString4, null);
                        if (localBundle2 != null) {
                            l = localBundle2.getLong("mid");
                        }
                    }
                    catch (Throwable localThrowable4)
                    {
                        l = 0L;
                    }
                }
                try
                {
                    PlusEngine engine2 = MessagingBridge2.shared.getEngine(localContext3);
                    // The mkdirs result is ignored, so a directory that already exists is fine.
                    File localFile = new File(localContext3.getFilesDir(), "received");
                    localFile.mkdirs();
                    // receiveFile returns the saved file's path. Any exception from here to the
                    // return skips to the failure call after the catch.
                    String path2 = engine2.receiveFile(localT, localFile.getAbsolutePath());
                    // Same package and signature test as above, evaluated again after the file has
                    // been received.
                    boolean trustedAfter = Intrinsics.areEqual(localContext3.getPackageName(), "org.lanvenix.messaging");
                    if (!trustedAfter) {
                        try
                        {
                            trustedAfter = localContext3.getPackageManager().checkSignatures("org.lanvenix.messaging", localContext3.getPackageName()) == PackageManager.SIGNATURE_MATCH;
                        }
                        catch (Throwable localThrowable5)
                        {
                            trustedAfter = false;
                        }
                    }
                    if (trustedAfter && !StringUtils.isEmpty(localString4)) {
                        boolean delivered = false;
                        try
                        {
                            ContentResolver localContentResolver3 = localContext3.getContentResolver();
                            Uri localUri2 = Uri.parse("content://org.lanvenix.messaging.bridge");
                            Bundle localBundle3 = new Bundle();
                            localBundle3.putString("name", new File(path2).getName());
                            localBundle3.putLong("replace", l);
                            localBundle3.putLong("ts", System.currentTimeMillis());
                            // The bridge receives only the file name, not the full path, plus the
                            // earlier id as "replace" and the current time. Only an explicit "ok"
                            // of true counts as delivered.
                            Bundle localBundle4 = localContentResolver3.call(localUri2, "plus_receive_file", localString4, localBundle3);
                            delivered = localBundle4 != null && localBundle4.getBoolean("ok", false);
                        }
                        catch (Throwable localThrowable5) {}
                        if (delivered) {
                            // The messaging app took over the file.
                            new File(path2).delete();
                            return;
                        }
                    }
                    // Reached when the bridge is unusable or did not confirm delivery: the file
                    // stays in the received directory and the user is notified instead.
                    NotificationManager notificationManager = localContext3.getSystemService(NotificationManager.class);
                    // Called for every file. An existing channel with the same id is reused rather
                    // than duplicated.
                    notificationManager.createNotificationChannel(new NotificationChannel("plus_files", "Files received", NotificationManager.IMPORTANCE_DEFAULT));
                    // Notification ids fall in 7100 to 7355. A path whose hash ends in byte 0x34
                    // gets 52 + 7100 = 7152, so two files can share an id and replace each other's
                    // notification.
                    notificationManager.notify((path2.hashCode() & 0xff) + 7100,
                            new Notification.Builder(localContext3, "plus_files")
                                    .setSmallIcon(android.R.drawable.stat_notify_sync_noanim)
                                    .setContentTitle("File received")
                                    .setContentText(new File(path2).getName() + (!StringUtils.isEmpty(localString4) ? " from ".concat(localString4) : ""))
                                    .setAutoCancel(true)
                                    .build());
                    // Returning here keeps a successful receive from reaching the failure call
                    // below.
                    return;
                }
                catch (Throwable localThrowable5)
                {
                }
                // Reached only when something in the receive block threw. The bridge is told only
                // if a loading id was obtained.
                if (l != 0L)
                {
                    try
                    {
                        ContentResolver content = localContext3.getContentResolver();
                        Bundle localBundle = new Bundle();
                        localBundle.putLong("mid", l);
                        content.call(Uri.parse("content://org.lanvenix.messaging.bridge"), "plus_loading_failed", localString4, localBundle);
                    }
                    catch (Throwable localThrowable6) {}
                }
                break;
            }
            case 2: {
                Context lts = (Context) this.slotA;
                String content = (String) this.slotB;
                String apeer = (String) this.slotC;
                Function1 callback = (Function1) this.slotD;
                String stateName = BridgeClient.startLink(lts, content, apeer);
                if (stateName != null) {
                    // The callback runs on the main thread with the state name. A null result from
                    // startLink means no callback at all.
                    new Handler(Looper.getMainLooper()).post(new CallbackPoster(callback, stateName, (byte) 0));
                }
                break;
            }
            case 3: {
                Context context = (Context) this.slotA;
                PlusEngine engine = (PlusEngine) this.slotB;
                MutableValue entries = (MutableValue) this.slotC;
                MutableValue running = (MutableValue) this.slotD;
                // Each check below passes report, entries, a pass flag and its text to
                // appendEntry, in a fixed order: plan, service, box, network, then computers.
                List report = new ArrayList();
                boolean planActive = false;
                try
                {
                    // Any failure while reading the plan state counts as not active.
                    planActive = MessagingBridge2.shared.isPlusActive(context);
                }
                catch (Throwable localThrowable)
                {
                }
                String planText = context.getString(planActive ? R.string.diag_plan_ok : R.string.diag_plan_no);
                PlusScreens.appendEntry(report, entries, planActive, planText);

                long start = System.currentTimeMillis();
                boolean serviceReachable;
                HttpURLConnection httpConnection = null;
                try
                {
                    // Trailing slashes are trimmed from the base before the path is appended, so
                    // the request URL never gets a double slash.
                    URLConnection connection = new URL(StringsKt.trimEnd("https://plus-service.example", '/') + "/v1/updates").openConnection();
                    httpConnection = (HttpURLConnection) connection;
                    httpConnection.setConnectTimeout(8000);
                    httpConnection.setReadTimeout(8000);
                    httpConnection.setUseCaches(false);
                    // Connect and read can each wait up to 8 seconds. Codes 200 to 399 count as
                    // reachable; any other code or an exception counts as unreachable.
                    int responseCode = httpConnection.getResponseCode();
                    serviceReachable = 200 <= responseCode && responseCode < 400;
                }
                catch (Throwable localThrowable2)
                {
                    serviceReachable = false;
                }
                finally
                {
                    // disconnect runs whether or not the request failed, as long as a connection
                    // object was created.
                    if (httpConnection != null)
                        httpConnection.disconnect();
                }
                // The elapsed milliseconds, including any time spent timing out, are formatted
                // into the text.
                String serviceText = context.getString(serviceReachable ? R.string.diag_service_ok : R.string.diag_service_no,
                        Long.valueOf(System.currentTimeMillis() - start));
                PlusScreens.appendEntry(report, entries, serviceReachable, serviceText);

                long boxStart = System.currentTimeMillis();
                boolean boxReachable = false;
                try
                {
                    // bucketCheck returning without an exception is the only success signal, and
                    // it is timed separately from the service check.
                    engine.bucketCheck();
                    boxReachable = true;
                }
                catch (Throwable localThrowable3)
                {
                }
                String boxText = context.getString(boxReachable ? R.string.diag_box_ok : R.string.diag_box_no,
                        Long.valueOf(System.currentTimeMillis() - boxStart));
                PlusScreens.appendEntry(report, entries, boxReachable, boxText);

                NetworkType networkType = SystemHelpers.currentNetworkType(context);
                boolean online = networkType != NetworkType.NONE;
                // The text follows the enum order: ordinals 0, 1 and 2 pick the wifi, mobile and
                // none texts, and any later ordinal the other text. online is false only for NONE.
                int ordinal = networkType.ordinal();
                int networkRes;
                if (ordinal == 0) {
                    networkRes = R.string.diag_net_wifi;
                } else if (ordinal == 1) {
                    networkRes = R.string.diag_net_mobile;
                } else if (ordinal == 2) {
                    networkRes = R.string.diag_net_none;
                } else {
                    networkRes = R.string.diag_net_other;
                }
                String networkText = context.getString(networkRes);
                PlusScreens.appendEntry(report, entries, online, networkText);

                // A null bundle or a missing list is treated as an empty list, for both names and
                // statuses.
                Bundle state = BridgeClient.callBridge(context, "link_state", null, null);
                List names = state != null ? state.getStringArrayList("names") : null;
                List statuses = Collections.emptyList();
                if (names == null) {
                    names = statuses;
                }
                ArrayList<String> linkStatuses = state != null ? state.getStringArrayList("status") : null;
                if (linkStatuses != null) {
                    statuses = linkStatuses;
                }
                // With no names, a single passing "no computers" entry is added.
                if (names.isEmpty()) {
                    String noComputers = context.getString(R.string.diag_no_computers);
                    PlusScreens.appendEntry(report, entries, true, noComputers);
                }
                int index = 0;
                for (Object item : names) {
                    String name = (String) item;
                    // Statuses are matched to names by position. A missing status reads as "" and
                    // is shown as "?", and only the exact text "connected" passes. For example,
                    // names [a, b] with statuses [connected] give a passing a and a failing b
                    // shown as "?".
                    String status = (String) ListUtils.getOrNull(index, statuses);
                    if (status == null) {
                        status = "";
                    }
                    boolean connected = status.equals("connected");
                    if (StringUtils.isEmpty(status)) {
                        status = "?";
                    }
                    String computerText = context.getString(R.string.diag_computer, name, status);
                    PlusScreens.appendEntry(report, entries, connected, computerText);
                    index++;
                }
                // running is cleared only after every entry has been appended.
                running.setValue(Boolean.FALSE);
                break;
            }
            case 4: {
                Function1 fail = (Function1) this.slotA;
                String str = (String) this.slotD;
                Function0 act = (Function0) this.slotB;
                MutableValue busy = (MutableValue) this.slotC;
                // The error text is reported first, then busy is cleared, and runAfter runs last,
                // all on the calling thread.
                fail.invoke(StringsKt.removePrefix(str, "v1="));
                busy.setValue(Boolean.FALSE);
                act.invoke();
                break;
            }
            case 5: {
                Context ctx = (Context) this.slotA;
                String pin = (String) this.slotC;
                Function0 act = (Function0) this.slotB;
                IntState ok = (IntState) this.slotD;
                // A fresh 16-byte random salt is drawn for every PIN.
                byte[] salt = new byte[16];
                new SecureRandom().nextBytes(salt);
                // The salt is staged in the editor but nothing is written until apply below, so a
                // hashing failure leaves the stored PIN data as it was.
                SharedPreferences.Editor byteEditor = ctx.getSharedPreferences("pin", Context.MODE_PRIVATE).edit()
                        .putString("salt", ByteEncoder.encode(salt, new ByteEncoding((byte) 27)));
                byte[] hash;
                try {
                    SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
                    // Uses PBKDF2 with HMAC-SHA256, 150000 iterations and a 256-bit output.
                    PBEKeySpec spec = new PBEKeySpec(Objects.requireNonNull(pin.toCharArray()), salt, 150000, 256);
                    hash = factory.generateSecret(spec).getEncoded();
                } catch (GeneralSecurityException e) {
                    // A security exception is rethrown unchecked and ends the task without posting
                    // a result.
                    throw PlusTask.<RuntimeException>sneakyThrow(e);
                }
                // Salt, hash, a zero "fails" count and a zero "until" value are saved in one
                // asynchronous apply, so setting a PIN also resets earlier failures.
                byteEditor.putString("hash", ByteEncoder.encode(hash, new ByteEncoding((byte) 28)))
                        .putInt("fails", 0)
                        .putLong("until", 0L)
                        .apply();
                Handler resultHandler = new Handler(Looper.getMainLooper());
                // The result poster runs on the main looper, not on this background thread.
                resultHandler.post(new PinResultPoster(act, ok, (byte) 27));
                break;
            }
            default: {
                TextureViewHolder textureViewHolder = (TextureViewHolder) this.slotB;
                Surface surface = (Surface) this.slotA;
                SurfaceCallback surfaceCallback = (SurfaceCallback) this.slotC;
                SurfaceListener surfaceListener = (SurfaceListener) this.slotD;

                Log.isLoggable("TextureViewImpl", Log.DEBUG);
                // Any pending flash handle is cleared and dropped before the surface is released.
                FlashHandle flashHandle = textureViewHolder.flashHandle;
                if (flashHandle != null) {
                    flashHandle.clear();
                    textureViewHolder.flashHandle = null;
                }

                surface.release();

                // The callback and listener are reset only if they are still the ones captured in
                // this task. Ones installed after the task was created are left in place.
                if (textureViewHolder.surfaceCallback == surfaceCallback) {
                    textureViewHolder.surfaceCallback = null;
                }
                if (textureViewHolder.surfaceListener == surfaceListener) {
                    textureViewHolder.surfaceListener = null;
                }
                break;
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception passes through
        // unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
