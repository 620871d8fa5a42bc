package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stops the find-my-phone ring once the user unlocks the phone. */
public final class UserPresentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        FindMyPhoneAlarm.INSTANCE.stopAlarm(context);
    }
}
