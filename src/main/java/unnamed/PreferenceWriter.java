/*
 * A no-argument callback that hides the notice by writing hidden=true to the given preferences,
 * then setting the hidden state so the UI updates without rereading them.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 5: hides the hub-missing notice: hidden in its preferences and in its state. */
public final class PreferenceWriter implements Function0<Object> {
    private final SharedPreferences preferences;
    private final MutableValue hidden;
    private final byte kind;

    public PreferenceWriter(SharedPreferences preferences, MutableValue hidden, byte kind) {
        this.preferences = preferences;
        this.hidden = hidden;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // apply writes in the background, while the state set next shows the change at once.
        preferences.edit().putBoolean("hidden", true).apply();
        hidden.setValue(true);
        return Unit.INSTANCE;
    }
}
