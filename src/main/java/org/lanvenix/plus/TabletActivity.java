package org.lanvenix.plus;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import uniffi.croft_plus_ffi.TabletInfo;

import unnamed.Logger;
import unnamed.Unsigned;
import unnamed.PinLock;
import unnamed.TabletStartTask;
import unnamed.SecureWindow;
import unnamed.ObservableState;
import unnamed.TabletWebClient;

public final class TabletActivity extends Activity {
    public WebView web;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts 250 ms polls for the setup URL; reset only when a new activity is created.
     */
    public int retryCount = 0;

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        // JavaScript and DOM storage are on, but the page gets no file or content URI access.
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setAllowContentAccess(false);
        web.setWebViewClient(new TabletWebClient());
        setContentView(web);
        // Apply the screen-security setting to this window.
        ObservableState security = unnamed.SecureWindow.screenSecurity;
        // Reloaded from preferences and republished before the flag is applied.
        security.updateState(null, getSharedPreferences("screen_security", MODE_PRIVATE)
                .getBoolean("on", false));
        if ((Boolean) security.getValue()) getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        android.webkit.CookieManager.getInstance().setAcceptCookie(true);
        // From API 37 the local-network permission is requested first; the result callback starts
        // the service whether or not it was granted.
        if (android.os.Build.VERSION.SDK_INT >= 37
                && checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.ACCESS_LOCAL_NETWORK"}, 1);
        } else {
            startTabletService();
        }
    }

    public final void startTabletService() {
        // Remember the tablet service as on so it is restarted after a reboot.
        getSharedPreferences("tablet", MODE_PRIVATE).edit().putBoolean("on", true).apply();
        // Idempotent: if it is already running this does nothing new.
        try {
            startForegroundService(new Intent(this, org.lanvenix.plus.TabletService.class));
        } catch (Throwable ignored) {
        }
        showSetupPage();
    }

    public final void showSetupPage() {
        // Poll until the service registers and the setup URL is available.
        TabletInfo info = unnamed.Logger.tabletInfo;
        if (info != null) {
            String p = unnamed.Unsigned.format(info.getWebPort_Mh2AYeg());
            // Loopback setup page on the engine's web port, which goes through Unsigned.format
            // before use.
            web.loadUrl("http://127.0.0.1:" + p + "/setup?t=" + info.getToken());
            return;
        }
        // Gives up on a reported error or after 80 polls, about 20 seconds at 250 ms each.
        if (unnamed.Logger.tabletError != null || ++retryCount > 80) {
            String err = unnamed.Logger.tabletError;
            if (err == null) err = "";
            web.loadData("<p style=\"font:18px sans-serif;padding:24px\">" + getString(R.string.tablet_failed) + " " + err + "</p>", "text/html", "utf-8");
            return;
        }
        // Retries are posted on the main handler; onDestroy removes pending ones before the
        // WebView is destroyed.
        handler.postDelayed(new TabletStartTask(this, (byte) 2), 250);
    }

    @Override
    public final void onRequestPermissionsResult(int code, String[] perms, int[] grants) {
        // Runs whatever the user answered.
        startTabletService();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // If the app is locked, go back to the lock screen in MainActivity.
        unnamed.PinLock.refresh(this);
        // When locked, the tablet page closes and MainActivity opens to show the lock.
        if (unnamed.PinLock.lockState.getValue()) {
            finish();
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public final void onStop() {
        unnamed.PinLock.stoppedAt = System.currentTimeMillis();
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // Pending polls are removed first, so none of them touches the destroyed WebView.
        handler.removeCallbacksAndMessages(null);
        web.destroy();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        if (web.canGoBack()) web.goBack(); else super.onBackPressed();
    }
}
