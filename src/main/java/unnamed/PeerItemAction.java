package unnamed;

import android.content.Context;

/** Placeholder: a circle's action, creating one (kind 0) or acting on one (kind 1) (PeerListScreen kind 0; team issue). */
public final class PeerItemAction implements SurfaceWidget {
    private final Context context;
    private final MutableValue status;
    private final MutableValue statusSetter;
    private final byte kind;

    public PeerItemAction(Context context, MutableValue status, MutableValue statusSetter, byte kind) {
        this.context = context;
        this.status = status;
        this.statusSetter = statusSetter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("PeerItemAction kind " + kind);
    }
}
