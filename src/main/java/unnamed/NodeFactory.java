package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the layout nodes composables emit. */
public class NodeFactory implements Function0<LayoutItem> {
    @Override
    public LayoutItem invoke() {
        return new LayoutItem(0);
    }
}
