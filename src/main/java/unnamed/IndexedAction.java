package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a nested menu's group: the open path becomes the current level's path plus the group's index. */
public final class IndexedAction implements Function0<Object> {
    private final List prefix;
    private final int index;
    private final MutableValue openPath;

    public IndexedAction(List prefix, int index, MutableValue openPath) {
        this.prefix = prefix;
        this.index = index;
        this.openPath = openPath;
    }

    @Override
    public Object invoke() {
        ArrayList path = new ArrayList(prefix);
        path.add(index);
        openPath.setValue(path);
        return Unit.INSTANCE;
    }
}
