package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.lanvenix.plus.R;

/**
 * A lock delay option (PeerListScreen kind 1): stores the delay in minutes (pin/delay, 0 never
 * locks again) and hands a new PIN, when there is one, to onPin to be stored. A new PIN under four
 * digits stores nothing and goes to onError with why, as does a failure.
 */
public final class PeerPairAction implements Function0<Object> {
    private final Function1 onPin;
    private final Function1 onError;
    private final Context context;
    private final String pin;
    private final int minutes;

    public PeerPairAction(Function1 onPin, Function1 onError, Function1 onDone, Context context, String pin, int minutes) {
        this.onPin = onPin;
        this.onError = onError;
        this.context = context;
        this.pin = pin;
        this.minutes = minutes;
    }

    @Override
    public Object invoke() {
        boolean newPin = pin != null && !pin.isEmpty();
        if (newPin && pin.length() < 4) {
            onError.invoke(context.getString(R.string.pin_short));
            return Unit.INSTANCE;
        }
        try {
            context.getSharedPreferences("pin", Context.MODE_PRIVATE).edit().putInt("delay", minutes).apply();
            if (newPin) onPin.invoke(pin);
        } catch (RuntimeException e) {
            onError.invoke(String.valueOf(e.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
