package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 3: a device's button opens its dialog (state holds the device); kind 4 confirms the plan card's dialog: the stored plan leaves this phone. */
public final class DeviceAction implements Function0<Object> {
    private final Object first, second, third;
    private final MutableValue state;
    private final byte kind;

    public DeviceAction(Object first, Function1 callback, MutableValue state, Object second, Object third, byte kind) {
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            state.setValue(first);
            return Unit.INSTANCE;
        }
        new File(((Context) first).getFilesDir(), "entitlement.bin").delete();
        ((MutableValue) second).setValue(null);
        ((MutableValue) third).setValue(false);
        state.setValue(false);
        return Unit.INSTANCE;
    }
}
