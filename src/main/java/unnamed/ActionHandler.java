package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 21 deletes a received file and reports the change; kind 24 goes one level up a nested
 * menu (the open path loses its last step); kind 25 runs a menu action, then onAction.
 */
public final class ActionHandler implements Function0<Object> {
    private final Object first;
    private final Object second;
    private final byte kind;

    public ActionHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21:
                ((File) first).delete();
                ((Function0) second).invoke();
                break;
            case 24:
                List path = (List) first;
                ((MutableValue) second).setValue(new ArrayList(path.subList(0, path.size() - 1)));
                break;
            default:
                ((ActionItem) first).onClick.invoke();
                ((Function0) second).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
