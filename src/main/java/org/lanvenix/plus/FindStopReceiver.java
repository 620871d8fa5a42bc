package org.lanvenix.plus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.FindMyPhoneAlarm;

// Stops the find-my-phone alarm.
public final class FindStopReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent's action and extras are not read; any delivery stops the alarm.
        unnamed.FindMyPhoneAlarm.INSTANCE.stopAlarm(context);
    }
}
