package org.lanvenix.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.FindMyPhoneAlarm;
import unnamed.MessagingBridge2;

@RunWith(RobolectricTestRunner.class)
public class FindMyPhoneTest {
    private static final Uri BRIDGE = Uri.parse("content://org.lanvenix.plus.bridge");
    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void setUp() {
        MessagingBridge2.engine = null;
        FindMyPhoneAlarm.locationJson = null;
        Robolectric.setupContentProvider(PlusBridge.class, "org.lanvenix.plus.bridge");
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 3, 0);
    }

    private void hasSound() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private Bundle find(String what, int secs) {
        Bundle extras = new Bundle();
        extras.putInt("secs", secs);
        return app.getContentResolver().call(BRIDGE, "find_act", what, extras);
    }

    private JSONObject state() throws Exception {
        return new JSONObject(app.getContentResolver().call(BRIDGE, "find_state", null, null).getString("json"));
    }

    private void assertStopped() throws Exception {
        assertFalse(state().getBoolean("ringing"));
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertNull(shadowOf(notifications).getNotification(7301));
    }

    @Test
    public void ringPlaysAndNotifiesUntilItsStopAction() throws Exception {
        hasSound();
        assertTrue(find("ring", 30).getBoolean("ok"));
        assertTrue(state().getBoolean("ringing"));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(FindMyPhoneAlarm.player).getState());
        assertTrue(FindMyPhoneAlarm.player.isLooping());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        Notification n = shadowOf(notifications).getNotification(7301);
        Intent open = shadowOf(n.fullScreenIntent).getSavedIntent();
        assertEquals("org.lanvenix.plus.MainActivity", open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("found", false));
        assertEquals("Stop", n.actions[0].title.toString());

        n.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertStopped();
    }

    @Test
    public void theTimeoutAndAnUnlockStopTheRing() throws Exception {
        hasSound();
        // One second is raised to the five-second minimum.
        assertTrue(find("ring", 1).getBoolean("ok"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(state().getBoolean("ringing"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertStopped();

        assertTrue(find("ring", 60).getBoolean("ok"));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertStopped();
    }

    @Test
    public void withoutASoundTheRingFailsAndLeavesTheVolume() throws Exception {
        AtomicReference<ShadowMediaPlayer> made = new AtomicReference<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.set(shadow));
        Bundle out = find("ring", 30);
        assertFalse(out.getBoolean("ok"));
        assertTrue(out.getString("why"), out.getString("why").startsWith("the phone could not play the sound"));
        assertStopped();
        assertEquals(ShadowMediaPlayer.State.END, made.get().getState());
    }

    @Test
    public void locateAnswersWhyWithoutPermissionThenThePosition() throws Exception {
        Bundle denied = find("locate", 0);
        assertEquals("Allow location for Croft Plus on the phone (Croft Plus, Find my phone)", denied.getString("why"));
        assertFalse(state().has("loc"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        fix.setAccuracy(8f);
        fix.setTime(1_700_000_000_000L);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        // The provider is called on a binder thread; the fix arrives on the main thread.
        AtomicReference<Bundle> out = new AtomicReference<>();
        Thread caller = new Thread(() -> out.set(find("locate", 0)));
        caller.start();
        while (caller.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(out.get().getString("why"), out.get().getBoolean("ok"));
        JSONObject loc = state().getJSONObject("loc");
        assertEquals(51.5, loc.getDouble("lat"), 1e-9);
        assertEquals(-0.12, loc.getDouble("lon"), 1e-9);
        assertEquals(8.0, loc.getDouble("acc"), 1e-6);
        assertEquals(1_700_000_000_000L, loc.getLong("ts"));
    }
}
