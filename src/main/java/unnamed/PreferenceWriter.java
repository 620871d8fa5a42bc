package unnamed;

import android.content.SharedPreferences;

/** Placeholder: hides the hub-missing notice in its preferences (kind 5); the key is the updates issue's. */
public final class PreferenceWriter implements ActionTask {
    private final byte kind;

    public PreferenceWriter(SharedPreferences preferences, MutableValue hidden, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("PreferenceWriter kind " + kind);
    }
}
