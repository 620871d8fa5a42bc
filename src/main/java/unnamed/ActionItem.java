package unnamed;

import kotlin.jvm.functions.Function0;

/** A nested menu's entry that runs onClick. */
public final class ActionItem implements TreeItem {
    public final String label;
    public final Function0<?> onClick;

    public ActionItem(String label, Function0<?> onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
