package org.lanvenix.plus;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import unnamed.BucketConfigTask;
import unnamed.ComposeHost;
import unnamed.Content;
import unnamed.DarkModeDetector;
import unnamed.EdgeStrategy;
import unnamed.EdgeStrategy30;
import unnamed.EdgeStrategy35;
import unnamed.EdgeToEdgeSupport;
import unnamed.MainContent;
import unnamed.BaseActivity;
import unnamed.PinLock;
import unnamed.PinResultPoster;
import unnamed.PlanCodeTask;
import unnamed.PlanStore;
import unnamed.PlanWindow;
import unnamed.StartupTask;
import unnamed.MessagingBridge2;
import unnamed.SystemBarStyle;
import unnamed.AppTheme;
import unnamed.SecureWindow;
import unnamed.InstallState;

public final class MainActivity extends BaseActivity {
    // Set once the lock state has been seeded in this process.
    public static boolean pinChecked;

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        SecureWindow.apply(this);
        // Re-arm the daily plan check.
        AlarmManager am = getSystemService(AlarmManager.class);
        // Same PendingIntent as in BootReceiver (code 8002), so each launch replaces the alarm and
        // moves the first check to one hour after launch.
        PendingIntent warn = PendingIntent.getBroadcast(this, 8002,
                new Intent(this, PlanWarnReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        am.setInexactRepeating(AlarmManager.RTC,
                System.currentTimeMillis() + 3600_000L, 86_400_000L, warn);
        // Debug-only: plant a year-long preview plan.
        if ((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
                && getIntent().getBooleanExtra("preview_plan", false)) {
            PlanStore store = PlanStore.INSTANCE;
            long now = System.currentTimeMillis();
            PlanWindow current = store.readEntitlement(this);
            // Adds 365 days (31,536,000,000 ms) to the later of now and the current end, so a plan
            // that has not ended yet is extended rather than shortened.
            long end = Math.max(now, current != null ? current.until : 0)
                    + 365L * 86_400_000L;
            store.saveEntitlement(this, new PlanWindow(end, "plus", "preview", now, "", true));
        }
        // Debug-only: pre-fill the own number.
        if ((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
                && getIntent().hasExtra("me_number")) {
            // An extra present with a null value stores an empty number.
            String meNumber = getIntent().getStringExtra("me_number");
            getSharedPreferences("plus_me", MODE_PRIVATE).edit()
                    .putString("number", meNumber == null ? "" : meNumber).apply();
        }
        // Debug-only: configure the sync bucket from launch args.
        if ((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
                && getIntent().hasExtra("bucket_endpoint")) {
            String ep = getIntent().getStringExtra("bucket_endpoint");
            if (ep == null) ep = "";
            String bk = getIntent().getStringExtra("bucket_name");
            if (bk == null) bk = "";
            String bky = getIntent().getStringExtra("bucket_key");
            if (bky == null) bky = "";
            String bs = getIntent().getStringExtra("bucket_secret");
            if (bs == null) bs = "";
            // Missing bucket extras become empty strings; the configuration runs off the main
            // thread.
            new Thread(new BucketConfigTask(this, ep, bk, bky, bs, (byte) 1)).start();
        }
        // Debug-only: go straight to the tablet display manager.
        if ((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
                && getIntent().getBooleanExtra("tablet", false)) {
            startActivity(new Intent(this, TabletActivity.class));
        }
        // Debug-only: process scanned text from the launch intent.
        if ((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            String pending = getIntent().getStringExtra("scan_text");
            if (pending != null) new Thread(new PinResultPoster(pending, this, (byte) 22)).start();
        }
        // Debug-only: configure the engine's address and key from the launch intent.
        if ((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            String a = getIntent().getStringExtra("address");
            String k = getIntent().getStringExtra("key");
            // Both address and key are required; configure errors are ignored.
            if (a != null && k != null) {
                try { MessagingBridge2.shared.getEngine(this).configure(a, k); } catch (Throwable ignored) {}
            }
        }
        // Debug-only: provision from a plan code passed on the launch intent.
        if ((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
                && getIntent().hasExtra("plan_code")) {
            String code = getIntent().getStringExtra("plan_code");
            if (code == null) code = "";
            String number = getIntent().getStringExtra("plan_number");
            if (number == null) number = "";
            new Thread(new PlanCodeTask(this, number, code, (byte) 8)).start();
        }
        // Show over the lock screen and turn the screen on for a found phone.
        if (getIntent().getBooleanExtra("found", false)) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        new Thread(new StartupTask(this, (byte) 3)).start();
        // Seeded on a fresh start, or when a saved state is restored into a new process where the
        // static flag is false; a plain recreate keeps the current lock state.
        if (saved == null || !pinChecked) {
            // A configured PIN locks the app; seeded before the first composition.
            unnamed.PinLock.lockState.setValue(
                    getSharedPreferences("pin", MODE_PRIVATE).getString("hash", null) != null);
            pinChecked = true;
        }
        AppTheme.apply(this);

        DarkModeDetector statusDark = new DarkModeDetector((byte) 27);
        SystemBarStyle statusColor = new SystemBarStyle(android.graphics.Color.TRANSPARENT,
                android.graphics.Color.TRANSPARENT, statusDark);
        DarkModeDetector navDark = new DarkModeDetector((byte) 27);
        SystemBarStyle navColor = new SystemBarStyle(EdgeToEdgeSupport.lightScrim, EdgeToEdgeSupport.darkScrim, navDark);
        View decor = getWindow().getDecorView();
        boolean statusIsDark = (Boolean) statusDark.invoke(decor.getResources());
        boolean navIsDark = (Boolean) navDark.invoke(decor.getResources());
        // Pick the edge-to-edge strategy for this API level once per process
        EdgeStrategy strategy = EdgeToEdgeSupport.impl;
        // Chosen once and cached in a static: API 35 and up, 30 to 34, and below 30 each get their
        // own strategy.
        if (strategy == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                strategy = new EdgeStrategy35();
            } else if (sdk >= Build.VERSION_CODES.R) {
                strategy = new EdgeStrategy30();
            } else {
                strategy = new EdgeStrategy();
            }
            EdgeToEdgeSupport.impl = strategy;
        }
        strategy.setUp(statusColor, navColor,
                getWindow(), decor, statusIsDark, navIsDark);
        strategy.adjustLayout(getWindow());

        ComposeHost.setContent(this, new Content(-772530050, true, new MainContent(this, (byte) 1)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Take the new intent and rebuild so its extras are processed.
        setIntent(intent);
        recreate();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Read by HubInstallReceiver to decide whether to open an install confirmation at once or
        // hold it.
        unnamed.InstallState.foreground = true;
        // Re-check the lock on every return to the app.
        unnamed.PinLock.refresh(this);
        AppTheme.apply(this);
    }

    @Override
    public final void onStop() {
        unnamed.InstallState.foreground = false;
        // TabletActivity records the same time when it stops.
        unnamed.PinLock.stoppedAt = System.currentTimeMillis();
        super.onStop();
    }
}
