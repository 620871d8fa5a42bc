package org.lanvenix.plus;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ListenStarter;
import unnamed.MessagingBridge2;
import unnamed.PlanAlerts;

// After a reboot or an app update, re-register the daily plan check and
// restart the services that were running.
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other action is ignored; only boot and this app's own update re-arm the alarm and
        // restart services.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(action)
                && !Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            return;
        }
        AlarmManager am = context.getSystemService(AlarmManager.class);
        // Same request code, target and flags as in MainActivity, so both address one
        // PendingIntent and each call replaces the alarm rather than adding a second.
        PendingIntent warn = PendingIntent.getBroadcast(context, 8002,
                new Intent(context, PlanWarnReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // First check one hour from now, then about every 24 hours (86,400,000 ms); RTC does not
        // wake the device.
        am.setInexactRepeating(AlarmManager.RTC,
                System.currentTimeMillis() + 3600_000L, 86_400_000L, warn);

        unnamed.PlanAlerts.refresh(context);

        if (context.getSharedPreferences("tablet", Context.MODE_PRIVATE).getBoolean("on", false)) {
            // Restart the tablet service if it was on
            context.getSharedPreferences("tablet", Context.MODE_PRIVATE).edit().putBoolean("on", true).apply();
            try {
                // Start failures are swallowed so the listener check below still runs.
                context.startForegroundService(new Intent(context, TabletService.class));
            } catch (Throwable ignored) {
            }
        }
        if (MessagingBridge2.shared.getEngine(context).status().getPlus()
                || MessagingBridge2.shared.getEngine(context).bucketConfigured()) {
            // Resume the listener
            ListenStarter.start(context);
        }
    }
}
