package unnamed;

/** A nested menu row's label: kind 16 the open group's title (an ObjectRef), 17 an action's label, 18 a group's key. */
public final class MenuRowLabel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object item;
    private final byte kind;

    public MenuRowLabel(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text = kind == 16 ? "\u2039 " + ((ObjectRef) item).value : kind == 17 ? ((ActionItem) item).label : ((GroupItem) item).key + " \u203a";
        return new ButtonStyle.Label(text, 0).invoke(composer, changed);
    }
}
