package unnamed;

import kotlin.jvm.functions.Function0;

/** A confirm dialog's title and text slots and what confirming does. */
public final class DialogModel {
    public final Object title;
    public final Object text;
    public final Function0<?> onConfirm;

    public DialogModel(Object title, Object text, Function0<?> onConfirm) {
        this.title = title;
        this.text = text;
        this.onConfirm = onConfirm;
    }
}
