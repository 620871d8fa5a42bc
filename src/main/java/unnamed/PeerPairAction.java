package unnamed;

import android.content.Context;

/**
 * A lock delay option (PeerListScreen kind 1): stores the delay in minutes (pin/delay, 0 never
 * locks again), hands a new PIN, when there is one, to onPin to be stored, then calls onDone with
 * the minutes. A failure goes to onError.
 */
public final class PeerPairAction implements ActionTask {
    private final FailureCallback onPin;
    private final FailureCallback onError;
    private final FailureCallback onDone;
    private final Context context;
    private final String pin;
    private final int minutes;

    public PeerPairAction(FailureCallback onPin, FailureCallback onError, FailureCallback onDone, Context context, String pin, int minutes) {
        this.onPin = onPin;
        this.onError = onError;
        this.onDone = onDone;
        this.context = context;
        this.pin = pin;
        this.minutes = minutes;
    }

    @Override
    public Object invoke() {
        try {
            context.getSharedPreferences("pin", Context.MODE_PRIVATE).edit().putInt("delay", minutes).apply();
            if (pin != null && !pin.isEmpty()) onPin.invoke(pin);
            onDone.invoke(minutes);
        } catch (RuntimeException e) {
            onError.invoke(String.valueOf(e.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
