package unnamed;

import android.content.Context;

/** Placeholder: the redeem form's Redeem (kind 0) and Retry (kind 1); owned by the plan issue. */
public final class PlanActionHandler implements ActionTask {
    private final byte kind;

    public PlanActionHandler(FailureCallback callback, Context context, MutableValue busy, MutableValue phone, MutableValue code, MutableValue extra,
            MutableValue plan, MutableValue editing, MutableValue retryShown, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("PlanActionHandler kind " + kind);
    }
}
