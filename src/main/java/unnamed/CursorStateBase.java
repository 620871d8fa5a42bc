package unnamed;

import android.database.Cursor;

/** A cursor a list shows, whether its change observer is registered, and the last requery's answer. */
public abstract class CursorStateBase {
    public boolean registered;
    public Cursor cursor;
    public boolean requeried;
}
