/*
 * Content observer with two modes chosen by the constructor used. Kind 0 wraps a CursorState,
 * delivers self notifications and requeries the state's cursor on change. Kind 1 runs on the
 * supplied handler and forwards URI-based changes to a CursorCallback. Each override switches on
 * kind and falls back to the ContentObserver default for the other mode.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class CursorObserver extends ContentObserver {
    public final byte kind;
    public final Object second;

    public CursorObserver(CursorState state) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        super(new Handler());
        this.kind = 0;
        this.second = state;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                CursorStateBase cursorState = (CursorState) this.second;
                // Requeries only while the state is registered and its cursor is non-null and
                // open; the boolean from requery is stored in requeried.
                if (cursorState.registered) {
                    Cursor cursor = cursorState.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        cursorState.requeried = cursorState.cursor.requery();
                    }
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    public CursorObserver(CursorCallback callback, Handler handler) {
        super(handler);
        this.kind = 1;
        this.second = callback;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // For kind 0 the framework's two-argument default calls back into the one-argument
        // onChange, which does the requery.
        switch (this.kind) {
            case 1:
                ((CursorCallback) this.second).onChanged(Unit.INSTANCE);
                return;
            default:
                super.onChange(selfChange, uri);
                return;
        }
    }
}
