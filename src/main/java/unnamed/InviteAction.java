package unnamed;

import android.content.Context;

/** Placeholder: sends an invite; owned by the invite issue. */
public final class InviteAction implements Action {
    public InviteAction(Context context, FailureCallback callback) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("InviteAction");
    }
}
