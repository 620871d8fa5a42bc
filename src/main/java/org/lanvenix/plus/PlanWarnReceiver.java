package org.lanvenix.plus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.PlanAlerts;

// Daily plan check, scheduled by MainActivity and BootReceiver.
public final class PlanWarnReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The alarm intent carries nothing; every firing reruns the plan alert refresh.
        unnamed.PlanAlerts.refresh(context);
    }
}
