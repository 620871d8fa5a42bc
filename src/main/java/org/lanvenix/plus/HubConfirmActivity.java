package org.lanvenix.plus;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import unnamed.InstallState;

// Opens the held install confirmation, but only when launched by this app or
// by a package signed with the same key.
public final class HubConfirmActivity extends Activity {
    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        String origin = null;
        boolean hasReferrerExtra;
        try {
            // With an explicit referrer extra, getReferrer reports what the caller supplied, so
            // any such extra leaves origin null; a failure reading the extras is treated the same
            // way.
            hasReferrerExtra = getIntent().hasExtra(Intent.EXTRA_REFERRER)
                    || getIntent().hasExtra(Intent.EXTRA_REFERRER_NAME);
        } catch (Throwable ignored) {
            hasReferrerExtra = true;
        }
        if (!hasReferrerExtra) {
            android.net.Uri referrer = getReferrer();
            if (referrer != null) origin = referrer.getHost();
        }
        // Accepted only for this package or a package with a matching signature; a null origin
        // skips the signature check.
        boolean trusted = Intrinsics.areEqual(origin, getPackageName());
        if (!trusted && origin != null) {
            try {
                PackageManager pm = getPackageManager();
                trusted = pm.checkSignatures(origin, getPackageName()) == PackageManager.SIGNATURE_MATCH;
            } catch (Throwable ignored) {
            }
        }
        if (trusted) {
            android.content.Intent pending = unnamed.InstallState.pendingIntent;
            // Cleared before starting, so a held confirmation opens at most once, even if the
            // start fails.
            unnamed.InstallState.pendingIntent = null;
            if (pending != null) {
                try {
                    startActivity(pending.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable err) {
                    android.util.Log.w("CroftPlusHub", "install confirmation could not open", err);
                }
            }
        }
        // Finishes in every case; this activity never shows a screen of its own.
        finish();
    }
}
