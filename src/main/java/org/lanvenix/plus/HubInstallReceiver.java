package org.lanvenix.plus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringUtils;
import unnamed.InstallState;

// Result of an in-app hub install: opens the install confirmation or records
// success or failure.
public final class HubInstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only the hub install result action is handled.
        if (!Intrinsics.areEqual(intent.getAction(), "org.lanvenix.plus.HUB_INSTALL_RESULT")) return;
        // A missing status counts as a failure.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // A pending-user-action result without the confirmation intent is dropped.
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirm != null) {
                // In the foreground, open the confirmation now; otherwise hold
                // it for later.
                if (unnamed.InstallState.foreground) {
                    try {
                        context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Throwable e) {
                        // A failed start keeps a copy so HubConfirmActivity can open it later.
                        unnamed.InstallState.pendingIntent = new Intent(confirm);
                    }
                } else {
                    unnamed.InstallState.pendingIntent = new Intent(confirm).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
        } else if (status == PackageInstaller.STATUS_SUCCESS) {
            // Success clears the status and leaves any earlier error as it is.
            unnamed.InstallState.message = "";
        } else {
            String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
            // Fallback when the installer gives no message or only whitespace.
            if (message == null || unnamed.StringUtils.isBlank(message)) {
                message = "The install did not finish.";
            }
            unnamed.InstallState.error = message;
            unnamed.InstallState.message = message;
        }
    }
}
