package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The plan card's Redeem (kind 0) and Retry (kind 1): the code and number go to the plan server; a refusal goes to the callback and leaves Retry shown. */
public final class PlanActionHandler implements Function0<Object> {
    private final Function1 callback;
    private final Context ctx;
    private final MutableValue busy, phone, code, plan, editing, retryShown;

    public PlanActionHandler(Function1 callback, Context ctx, MutableValue busy, MutableValue phone, MutableValue code, MutableValue extra,
            MutableValue plan, MutableValue editing, MutableValue retryShown, byte kind) {
        this.callback = callback;
        this.ctx = ctx.getApplicationContext();
        this.busy = busy;
        this.phone = phone;
        this.code = code;
        this.plan = plan;
        this.editing = editing;
        this.retryShown = retryShown;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(busy.getValue())) return Unit.INSTANCE;
        busy.setValue(true);
        String number = ((String) phone.getValue()).replace(" ", "");
        String planCode = ((String) code.getValue()).trim();
        new Thread(() -> {
            String why = PlanCodeTask.redeem(ctx, number, planCode);
            PlanWindow stored = PlanStore.INSTANCE.readEntitlement(ctx);
            new Handler(Looper.getMainLooper()).post(() -> {
                busy.setValue(false);
                plan.setValue(stored);
                retryShown.setValue(!why.isEmpty());
                if (why.isEmpty()) editing.setValue(false);
                else callback.invoke(why);
            });
        }).start();
        return Unit.INSTANCE;
    }
}
