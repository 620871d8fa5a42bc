package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The sheet a long press on a contact opens: the contact's row over content (its actions); back or a touch outside runs onDismiss. */
public final class SectionListCard {
    public static void LongPressContactSheet(Function0 onDismiss, ContactItem contact, Content content, ComposerBlock composer, int changed) {
        BottomSheets.modalBottomSheet(onDismiss, new Content(-6, true, (Function3<Object, Object, Object, Object>) (scope, c0, f0) -> {
            ComposerBlock c = (ComposerBlock) c0;
            Widgets.column(c, Widgets.fill(null, 1f), 8f, LayoutConstants.TOP_START, (c1, f1) -> {
                ItemRows.ItemRow(contact, Widgets.pad(16f, 0f), null, c, 0);
                Widgets.slot(c, content, true, Widgets.contentColor(c));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }), composer);
    }
}
