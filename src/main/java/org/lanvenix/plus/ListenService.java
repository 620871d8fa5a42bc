package org.lanvenix.plus;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import uniffi.croft_plus_ffi.PlusEngine;

import unnamed.LinkState;
import unnamed.PinResultPoster;
import unnamed.TickTask;
import unnamed.MessagingBridge2;
import unnamed.ListenCallback;

/**
 * Foreground service that runs the private listener and the tick loop, with a
 * visible notification.
 */
public final class ListenService extends Service {
    /**
     * Guards against a second tick thread and listener when onStartCommand runs again.
     */
    public volatile boolean listening;
    /** The engine the listener runs with, stopped by onDestroy even once Remove has dropped it. */
    private PlusEngine engine;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager nm = getSystemService(NotificationManager.class);
        nm.createNotificationChannel(new NotificationChannel(
                "plus", getString(R.string.listen_channel), NotificationManager.IMPORTANCE_MIN));
        Notification note = new Notification.Builder(this, "plus")
                .setSmallIcon(android.R.drawable.stat_notify_sync_noanim)
                .setContentTitle(getString(R.string.listen_text))
                .setOngoing(true)
                .build();
        // Notification id 1; TabletService uses id 2, so the two notifications stay separate.
        startForeground(1, note);

        if (!listening) {
            listening = true;
            new Thread(new TickTask(this, (byte) 24), "plus-tick").start();

            engine = MessagingBridge2.shared.getEngine(this);
            try {
            // A failure to start the private listener is ignored; the listen thread below still
            // starts.
            engine.startPrivate(new ListenCallback(this));
            } catch (Throwable ignored) {}

            new Thread(new PinResultPoster(this, engine, (byte) 19), "plus-listen").start();
        }
        // Sticky: the system may recreate the service with a null intent, which is not read here.
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        // Cleared so a later start launches new threads.
        listening = false;
        // Reset the published link state
        // Publishes an empty link state before the engine is stopped.
        MessagingBridge2.pendingInfo.updateState(null, new LinkState(0, ""));
        // Each stop is guarded on its own, so a failure in one still lets the other and
        // super.onDestroy run.
        try { engine.stopPrivate(); } catch (Throwable ignored) {}
        try { engine.stop(); } catch (Throwable ignored) {}
        super.onDestroy();
    }
}
