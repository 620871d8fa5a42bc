// Stand-in for the messaging app's backup provider (content://org.lanvenix.messaging.backup): the calls this app makes.
package org.lanvenix.stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BackupProviderStandIn extends ContentProvider {
    public static final String AUTHORITY = "org.lanvenix.messaging.backup";

    /** The methods called, in order. */
    public static final List<String> calls = new ArrayList<>();
    /** The backup's state: on, time of the last run (ms) and its result. */
    public static boolean on;
    public static long last;
    public static String result;
    /** What the messaging app holds: messages, conversations, pictures, videos, attachment_bytes, data_bytes. */
    public static final Bundle stats = new Bundle();

    public static void reset() {
        synchronized (calls) {
            calls.clear();
        }
        on = false;
        last = 0;
        result = null;
        stats.clear();
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        synchronized (calls) {
            calls.add(method);
        }
        Bundle out = new Bundle();
        switch (method) {
            case "backup_state":
                out.putBoolean("on", on);
                out.putLong("last", last);
                out.putString("result", result);
                return out;
            case "data_stats":
                out.putAll(stats);
                return out;
            default:
                return null;
        }
    }

    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
