// Stand-in for the messaging app's bridge provider (content://org.lanvenix.messaging.bridge): the calls this app makes.
package org.lanvenix.stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

public final class MessagingBridgeStandIn extends ContentProvider {
    public static final String AUTHORITY = "org.lanvenix.messaging.bridge";

    /** One call as received: method, arg and a copy of the extras (null when none came). */
    public static final class Call {
        public final String method;
        public final String arg;
        public final Bundle extras;

        Call(String method, String arg, Bundle extras) {
            this.method = method;
            this.arg = arg;
            this.extras = extras;
        }
    }

    public static final List<Call> calls = new ArrayList<>();
    /** This phone's own numbers as the messaging app knows them. */
    public static final ArrayList<String> ownNumbers = new ArrayList<>();
    /** Linked computers: names and their link status, position by position. */
    public static final ArrayList<String> linkNames = new ArrayList<>();
    public static final ArrayList<String> linkStatus = new ArrayList<>();
    /** Each computer's settings by name: send, find (on by default) and when it was last reached. */
    public static final Map<String, Boolean> linkSend = new HashMap<>(), linkFind = new HashMap<>();
    public static final Map<String, Long> linkSeen = new HashMap<>();
    public static boolean localNet;
    private static long nextMid = 1000;

    public static void reset() {
        synchronized (calls) {
            calls.clear();
        }
        ownNumbers.clear();
        linkNames.clear();
        linkStatus.clear();
        linkSend.clear();
        linkFind.clear();
        linkSeen.clear();
        localNet = false;
        nextMid = 1000;
    }

    public static List<Call> calls(String method) {
        ArrayList<Call> out = new ArrayList<>();
        synchronized (calls) {
            for (Call c : calls) if (c.method.equals(method)) out.add(c);
        }
        return out;
    }

    /** The messaging app's own folder: files it offers under out/, files it took under in/. */
    public static File folder(Context ctx, String sub) {
        File dir = new File(ctx.getFilesDir(), "messaging-standin/" + sub);
        dir.mkdirs();
        return dir;
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        synchronized (calls) {
            calls.add(new Call(method, arg, extras == null ? null : new Bundle(extras)));
            calls.notifyAll();
        }
        Bundle out = new Bundle();
        switch (method) {
            case "own_numbers":
                out.putStringArrayList("numbers", new ArrayList<>(ownNumbers));
                return out;
            case "plus_loading":
                synchronized (calls) {
                    out.putLong("mid", nextMid++);
                }
                return out;
            case "plus_receive_file": {
                // Takes the received file over through the app's bridge, as the messaging app does.
                String name = extras == null ? null : extras.getString("name");
                boolean ok = false;
                if (name != null) {
                    try (InputStream in = getContext().getContentResolver().openInputStream(
                            Uri.parse("content://org.lanvenix.plus.bridge/in/" + Uri.encode(name)));
                         OutputStream dst = new FileOutputStream(new File(folder(getContext(), "in"), new File(name).getName()))) {
                        byte[] buf = new byte[8192];
                        for (int n; in != null && (n = in.read(buf)) > 0; ) dst.write(buf, 0, n);
                        ok = in != null;
                    } catch (Exception e) {
                        ok = false;
                    }
                }
                out.putBoolean("ok", ok);
                return out;
            }
            case "plus_data_sms": {
                // The SMS leaves the phone as recorded; a number and a whole hex frame are needed.
                String frame = extras == null ? null : extras.getString("frame");
                out.putBoolean("ok", arg != null && !arg.trim().isEmpty() && frame != null
                        && frame.matches("([0-9a-f]{2})+"));
                return out;
            }
            case "link_state":
                out.putStringArrayList("names", new ArrayList<>(linkNames));
                out.putStringArrayList("status", new ArrayList<>(linkStatus));
                out.putStringArrayList("devices", new ArrayList<>(linkNames));
                out.putBoolean("local_net", localNet);
                boolean[] send = new boolean[linkNames.size()], find = new boolean[send.length];
                long[] seen = new long[send.length];
                for (int i = 0; i < send.length; i++) {
                    send[i] = linkSend.getOrDefault(linkNames.get(i), true);
                    find[i] = linkFind.getOrDefault(linkNames.get(i), true);
                    seen[i] = linkSeen.getOrDefault(linkNames.get(i), 0L);
                }
                out.putBooleanArray("send", send);
                out.putBooleanArray("find", find);
                out.putLongArray("seen", seen);
                return out;
            case "link_start": {
                // Links the computer at a typed host:port (connected when it answers) or by its digits (waiting for it).
                if (arg == null || arg.trim().isEmpty()) return null;
                int at = linkNames.indexOf(arg);
                if (at < 0) {
                    linkNames.add(arg);
                    linkStatus.add("");
                    at = linkNames.size() - 1;
                }
                linkStatus.set(at, reach(arg) ? "connected" : "waiting");
                out.putString("state", linkStatus.get(at));
                return out;
            }
            case "link_set": {
                int at = linkNames.indexOf(arg);
                String key = extras == null ? null : extras.getString("key");
                boolean on = extras != null && extras.getBoolean("on");
                if (at < 0 || key == null) return null;
                if (key.equals("send")) linkSend.put(arg, on);
                else if (key.equals("find")) linkFind.put(arg, on);
                else if (key.equals("pause")) linkStatus.set(at, on ? "paused" : reach(arg) ? "connected" : "waiting");
                out.putBoolean("ok", true);
                return out;
            }
            case "link_clear":
                linkNames.clear();
                linkStatus.clear();
                return out;
            default:
                // plus_status, plus_group_event, peer_build, plus_receive_v2, plus_receive, plus_read,
                // plus_acked, plus_typing, plus_loading_failed: recorded, nothing to answer.
                return out;
        }
    }

    /** Whether a host:port answers a TCP connect within half a second; the time it did goes to linkSeen. */
    private static boolean reach(String address) {
        int colon = address.lastIndexOf(':');
        if (colon < 0) return false;
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), 500);
            linkSeen.put(address, System.currentTimeMillis());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> seg = uri.getPathSegments();
        if (seg.size() == 2 && seg.get(0).equals("out")) {
            File f = new File(folder(getContext(), "out"), new File(seg.get(1)).getName());
            if (f.isFile()) return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
