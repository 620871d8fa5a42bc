package unnamed;

import android.content.Context;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uniffi.croft_plus_ffi.PlusCircles;

/**
 * A team space action run off the main thread through PlusTask kind 0, which sends the lines it
 * yields and reports its error (status) and a finished count (statusSetter): kind 0 joins the
 * circle of a business address (an invite line) by asking its owner, kind 1 runs a circle's
 * GroupActionTask.
 */
public final class PeerItemAction implements Function1 {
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
        Function0 task = kind == 1 ? (Function0) value : new Function0<Object>() {
            @Override
            public Object invoke() {
                PlusCircles circles = MessagingBridge2.shared.getCircles(context);
                String cid = circles.onIncoming(MessagingBridge2.shared.ownNumber(context), "", (String) value).getCid();
                return Collections.singletonList(circles.requestJoin(cid));
            }
        };
        new Thread(new PlusTask(context, task, status, statusSetter, (byte) 0)).start();
        return Unit.INSTANCE;
    }
}
