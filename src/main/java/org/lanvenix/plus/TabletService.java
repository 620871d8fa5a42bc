package org.lanvenix.plus;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import uniffi.croft_plus_ffi.Croft_plus_ffiKt;

import unnamed.Logger;
import unnamed.TabletStartTask;

/**
 * Foreground service that keeps the tablet engine running.
 */
public final class TabletService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager nm = getSystemService(NotificationManager.class);
        nm.createNotificationChannel(new NotificationChannel(
                "plus-tablet", getString(R.string.tablet_channel), NotificationManager.IMPORTANCE_MIN));
        Notification note = new Notification.Builder(this, "plus-tablet")
                .setSmallIcon(android.R.drawable.stat_notify_sync_noanim)
                .setContentTitle(getString(R.string.tablet_running))
                .setOngoing(true)
                .build();
        // Notification id 2 keeps this separate from ListenService's notification.
        startForeground(2, note);
        // Start the engine off the main thread; the activity polls for the result.
        boolean active = false;
        // A failing check counts as not running, so a start is attempted.
        try { active = Croft_plus_ffiKt.tabletRunning(); } catch (Throwable ignored) { }
        // Starts only when the engine is not running, so repeated starts from the activity or boot
        // do not launch a second engine.
        if (!active) new Thread(new TabletStartTask(this, (byte) 3), "tablet-start").start();
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        try { Croft_plus_ffiKt.tabletStop(); } catch (Throwable ignored) { }
        // Cleared so TabletActivity's polling waits for fresh info instead of loading the stopped
        // engine's URL.
        unnamed.Logger.tabletInfo = null;
        super.onDestroy();
    }
}
