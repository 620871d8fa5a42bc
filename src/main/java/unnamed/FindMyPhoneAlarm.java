/*
 * Rings a looping alarm at the alarm stream's maximum volume and finds the phone's position,
 * reporting failures as short user-facing strings, where "" means success. locate collects a fix
 * from the enabled providers into the static locationJson. startAlarm and stopAlarm lock on the
 * singleton and share the static player, saved volume, stop task and user-present receiver with
 * releaseAlarm, which undoes each of them in turn. startAlarm releases first, then schedules its
 * own stop on the main-thread handler and posts an ongoing notification whose action and
 * full-screen intent lead back into the app.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * "Find my phone": rings the alarm stream at full volume until it is stopped or the timeout
 * passes, and looks up the phone's current location.
 */
public final class FindMyPhoneAlarm {

    /**
     * Shared instance whose monitor serializes startAlarm and stopAlarm.
     */
    public static final FindMyPhoneAlarm INSTANCE = new FindMyPhoneAlarm();

    /**
     * The same id is used to post and to cancel the notification, so a new post replaces the old
     * one rather than adding a second.
     */
    private static final int NOTIF_ID = 7301;
    private static final String CHANNEL = "find";

    /** Last location fix from {@link #locate}, as {lat, lon, acc, ts}. */
    public static volatile JSONObject locationJson = null;

    /** Live alarm state, released by {@link #releaseAlarm}. */
    public static volatile android.media.MediaPlayer player = null;
    /**
     * -1 means no volume is waiting to be restored; releaseAlarm restores only values of 0 or
     * more.
     */
    public static volatile int savedVolume = -1;
    /**
     * The pending timeout runnable, kept so that an early stop can remove it from the handler
     * before it fires.
     */
    public static volatile UpdateInstaller stopTask = null;
    public static volatile UserPresentReceiver userPresentReceiver = null;
    /**
     * Bound to the main looper, so the timed stop runs on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One-shot location fix: asks every enabled provider for a current location, waits up to 10 s,
     * then falls back to the newest {@code getLastKnownLocation}. Stores the fix in {@link #locationJson}.
     * Returns "" on success or a human-readable failure reason. Blocks on a latch for up to 10 s.
     */
    public static String locate(android.content.Context ctx) throws org.json.JSONException {
        // Without fine-location permission nothing is requested, and the caller gets a permission
        // hint instead.
        if (ctx.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED)
            return "Allow location for Croft Plus on the phone (Croft Plus, Find my phone)";
        android.location.LocationManager lm =
                (android.location.LocationManager) ctx.getSystemService(android.content.Context.LOCATION_SERVICE);
        java.util.List<String> providers = new java.util.ArrayList<>();
        // Only providers that report enabled are asked; a provider whose check throws counts as
        // disabled.
        for (Object p : Arrays.asList(new String[]{android.location.LocationManager.GPS_PROVIDER,
                android.location.LocationManager.NETWORK_PROVIDER, android.location.LocationManager.FUSED_PROVIDER}))
            if (isProviderEnabledSafe(lm, (String) p)) providers.add((String) p);
        if (providers.isEmpty()) return "Location is switched off on the phone";
        // Single-count latch shared by every callback; await returns once the count reaches zero
        // or after 10 seconds.
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        ObjectRef fixHolder = new ObjectRef((byte) 0); // value receives the Location
        try {
            // Below API 30 no request is made and nothing counts the latch down, so the await
            // below runs its full 10 seconds before the cached-location fallback.
            if (Build.VERSION.SDK_INT >= 30) { // getCurrentLocation (API 30+)
                for (String p : providers) {
                    // Each provider gets its own callback, but all of them share fixHolder and the
                    // latch, and they run on the main executor.
                    LocationApi30.getCurrentLocation(lm, p, ctx.getMainExecutor(),
                            new LocationFixCallback(fixHolder, latch));
                }
            }
            // The return value is ignored, so a timeout and an early count-down both go on to read
            // fixHolder; an InterruptedException is swallowed by the catch-all below.
            latch.await(10, java.util.concurrent.TimeUnit.SECONDS);
        } catch (SecurityException e) {
            // A SecurityException from a request is reported as a missing background permission,
            // and the cached fixes are never tried.
            return "Allow location \"all the time\" for Croft Plus so it can answer when closed";
        } catch (Throwable ignored) {}
        android.location.Location best = (android.location.Location) fixHolder.value;
        // Example: a GPS fix cached at time 1000 and a network fix at 1500 give the network fix,
        // because only a strictly newer time replaces best.
        if (best == null) { // fall back to the newest cached fix across enabled providers
            for (String p : providers) {
                android.location.Location l = null;
                try { l = lm.getLastKnownLocation(p); } catch (Throwable ignored) {}
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        }
        // With no fix at all, the hint depends on background permission: if it is granted, the
        // phone simply found no position.
        if (best == null)
            return ctx.checkSelfPermission(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED
                    ? "The phone could not get a position (indoors or no signal)"
                    : "Allow location \"all the time\" for Croft Plus so it can answer when closed";
        // A fix whose time is 0 or less is stamped with the current time instead, so ts is always
        // a positive epoch-millisecond value.
        locationJson = new JSONObject().put("lat", best.getLatitude()).put("lon", best.getLongitude())
                .put("acc", best.getAccuracy()).put("ts", best.getTime() > 0 ? best.getTime() : System.currentTimeMillis());
        return "";
    }

    /**
     * Treats any exception from the enabled check as disabled, so one failing provider cannot
     * abort locate.
     */
    private static boolean isProviderEnabledSafe(android.location.LocationManager lm, String p) {
        try { return lm.isProviderEnabled(p); } catch (Throwable t) { return false; }
    }

    /**
     * Starts the looping ring at full alarm volume and stops it after {@code seconds}, clamped to 5..120.
     * Returns "" on success or a human-readable failure reason.
     */
    public final synchronized String startAlarm(android.content.Context ctx, int seconds) {
        // verbose false leaves any posted notification in place; it is reposted under the same id
        // further down.
        releaseAlarm(ctx, false); // single ring at a time
        android.media.AudioManager am =
                (android.media.AudioManager) ctx.getSystemService(android.content.Context.AUDIO_SERVICE);
        try {
            // Captured before the volume is raised so that releaseAlarm can put it back; this must
            // come before setStreamVolume.
            savedVolume = am.getStreamVolume(android.media.AudioManager.STREAM_ALARM);
            am.setStreamVolume(android.media.AudioManager.STREAM_ALARM,
                    am.getStreamMaxVolume(android.media.AudioManager.STREAM_ALARM), 0);

            android.net.Uri uri = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_ALARM);
            // Falls back to the default ringtone when no default alarm sound is set.
            if (uri == null) uri = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_RINGTONE);
            android.media.MediaPlayer mp = new android.media.MediaPlayer();
            // Held at once, so a sound that fails below is released with the rest.
            player = mp;
            mp.setAudioAttributes(new android.media.AudioAttributes.Builder()
                    .setUsage(android.media.AudioAttributes.USAGE_ALARM)
                    .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
            mp.setDataSource(ctx, uri);
            mp.setLooping(true);
            // prepare is synchronous; an unreadable sound throws here and goes to the catch with
            // player already set.
            mp.prepare();
            mp.start();
            // Registered on the application context, so releaseAlarm undoes the same registration
            // whatever context it is given; the field is set only after registration succeeds.
            UserPresentReceiver up = new UserPresentReceiver();
            try { ctx.getApplicationContext().registerReceiver(up,
                    new android.content.IntentFilter(android.content.Intent.ACTION_USER_PRESENT)); userPresentReceiver = up;
            } catch (Throwable ignored) {}

            UpdateInstaller stop = new UpdateInstaller(ctx, (byte) 0);
            stopTask = stop;
            // Example: seconds 300 is clamped to 120, so the stop fires after 120000 ms; seconds 2
            // becomes 5000 ms.
            handler.postDelayed(stop, RangeUtils.coerceIn(seconds, 5, 120) * 1000L);
            // Failures inside the notification code are swallowed there, so the alarm still counts
            // as started.
            showAlarmNotification(ctx);
            return "";
        } catch (Throwable t) {
            // Releases the player and puts the raised alarm volume back.
            releaseAlarm(ctx, false);
            String m = t.getMessage();
            // A null exception message is shown as "no sound".
            return "the phone could not play the sound (" + (m != null ? m : "no sound") + ")";
        }
    }

    /** Stop the ring and release everything. */
    public final void stopAlarm(android.content.Context ctx) {
        // Takes the same lock as startAlarm, so a stop cannot interleave with a half-finished
        // start; verbose true also removes the notification.
        synchronized (this) { releaseAlarm(ctx, true); }
    }

    /**
     * Undoes whatever startAlarm set up, one field at a time, each step in its own try so that one
     * failure does not skip the rest. Each step checks for null or -1, so it also works when
     * nothing is ringing.
     */
    public static void releaseAlarm(android.content.Context ctx, boolean verbose) {
        UpdateInstaller s = stopTask;
        // Removing the pending timeout keeps an old timer from later cutting a newer alarm short.
        if (s != null) handler.removeCallbacks(s);
        stopTask = null;
        android.media.MediaPlayer mp = player;
        if (mp != null) {
            try { mp.stop(); } catch (Throwable ignored) {}
            try { mp.release(); } catch (Throwable ignored) {}
        }
        player = null;
        UserPresentReceiver up = userPresentReceiver;
        if (up != null) {
            try { ctx.getApplicationContext().unregisterReceiver(up); } catch (Throwable ignored) {}
            userPresentReceiver = null;
        }
        // Restores the volume saved at start, then resets the sentinel so that a second release
        // leaves the volume alone.
        if (savedVolume >= 0) {
            try { ((android.media.AudioManager) ctx.getSystemService(android.content.Context.AUDIO_SERVICE))
                    .setStreamVolume(android.media.AudioManager.STREAM_ALARM, savedVolume, 0); } catch (Throwable ignored) {}
            savedVolume = -1;
        }
        // Only the explicit stop path cancels the notification; startAlarm's own cleanup passes
        // false.
        if (verbose)
            ((android.app.NotificationManager) ctx.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                    .cancel(NOTIF_ID);
    }

    public static void showAlarmNotification(android.content.Context ctx) {
        try {
            android.app.NotificationManager nm =
                    (android.app.NotificationManager) ctx.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            // Creating the channel on every call is allowed; an existing channel with this id is
            // reused.
            nm.createNotificationChannel(new android.app.NotificationChannel(CHANNEL,
                    ctx.getString(org.lanvenix.plus.R.string.find_channel), android.app.NotificationManager.IMPORTANCE_HIGH));
            // Request codes 0 and 1 keep the stop broadcast and the activity intent apart;
            // FLAG_UPDATE_CURRENT refreshes an existing stop intent.
            android.app.PendingIntent stopPi = android.app.PendingIntent.getBroadcast(ctx, 0,
                    new android.content.Intent(ctx, org.lanvenix.plus.FindStopReceiver.class),
                    android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
            android.app.PendingIntent openPi = android.app.PendingIntent.getActivity(ctx, 1,
                    new android.content.Intent(ctx, org.lanvenix.plus.MainActivity.class)
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("found", true),
                    android.app.PendingIntent.FLAG_IMMUTABLE);
            // Ongoing and in the alarm category, so the user cannot swipe it away; the Stop action
            // sends the broadcast built above.
            Notification n = new Notification.Builder(ctx, CHANNEL)
                    .setSmallIcon(org.lanvenix.plus.R.drawable.ic_shield)
                    .setContentTitle(ctx.getString(org.lanvenix.plus.R.string.find_ringing))
                    .setContentText(ctx.getString(org.lanvenix.plus.R.string.find_ringing_body))
                    .setOngoing(true)
                    .setCategory(Notification.CATEGORY_ALARM)
                    // full-screen intent opens MainActivity with the "found" extra
                    .setFullScreenIntent(openPi, true)
                    .addAction(new Notification.Action.Builder(null, ctx.getString(org.lanvenix.plus.R.string.find_stop), stopPi).build())
                    .build();
            nm.notify(NOTIF_ID, n);
        } catch (Throwable ignored) {}
    }
}
