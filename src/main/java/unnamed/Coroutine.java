package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Suspend helpers, and the base of the state some coroutines keep. */
public class Coroutine {
    /**
     * Scaffold's layout (ContentLambda's kind is fabPosition: 0 start, 1 centre, else end): the
     * content fills the space and gets the top and bottom bars' heights as its padding (from the
     * pass that measured them); the floating button sits 16dp above the bottom bar, the snackbar
     * above that, centred between the insets.
     */
    public static void runBlock(int fabPosition, Content topBar, Content content, Function2 snackbar, Function2 fab,
            SideInsets insets, Function2 bottomBar, Composer composer, int changed) {
        Object padding = composer.rememberedValue();
        if (padding == ComposeConstants.EMPTY) {
            padding = new MutableValue<>(new ContentPadding(0f, 0f, 0f, 0f));
            composer.updateRememberedValue(padding);
        }
        MutableValue<ContentPadding> state = (MutableValue<ContentPadding>) padding;
        LayoutItem.emit(composer, new ScaffoldPolicy(fabPosition, insets, state), ResultScope.INSTANCE, (c, f) -> {
            ComposerBlock slots = (ComposerBlock) c;
            LayoutItem.emit(slots, StackPolicy.DEFAULT, ResultScope.INSTANCE, (c2, f2) -> content.invoke(state.getValue(), c2, 0));
            LayoutItem.emit(slots, StackPolicy.DEFAULT, ResultScope.INSTANCE, topBar);
            LayoutItem.emit(slots, StackPolicy.DEFAULT, ResultScope.INSTANCE, snackbar);
            LayoutItem.emit(slots, StackPolicy.DEFAULT, ResultScope.INSTANCE, bottomBar);
            LayoutItem.emit(slots, StackPolicy.DEFAULT, ResultScope.INSTANCE, fab);
            return Unit.INSTANCE;
        });
    }

    /** Measures runBlock's five slots (content, top bar, snackbar, bottom bar, button) and places them with MessageBubbleLayout. */
    static final class ScaffoldPolicy implements LayoutPolicy {
        final int fabPosition;
        final SideInsets insets;
        final MutableValue<ContentPadding> padding;

        ScaffoldPolicy(int fabPosition, SideInsets insets, MutableValue<ContentPadding> padding) {
            this.fabPosition = fabPosition;
            this.insets = insets;
            this.padding = padding;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, java.util.List measurables, long constraints) {
            int w = ConstraintBounds.maxWidth(constraints), h = ConstraintBounds.maxHeight(constraints);
            long loose = ConstraintBounds.of(0, w, 0, h);
            Placeable top = ((IntrinsicChild) measurables.get(1)).measure(loose);
            Placeable snack = ((IntrinsicChild) measurables.get(2)).measure(loose);
            Placeable bottom = ((IntrinsicChild) measurables.get(3)).measure(loose);
            Placeable fab = ((IntrinsicChild) measurables.get(4)).measure(loose);
            ContentPadding old = padding.getValue();
            float topDp = scope.toDp(top.height), bottomDp = scope.toDp(bottom.height);
            if (old.top != topDp || old.bottom != bottomDp) padding.setValue(new ContentPadding(0f, topDp, 0f, bottomDp));
            Placeable body = ((IntrinsicChild) measurables.get(0)).measure(ConstraintBounds.of(w, w, h, h));
            int spacing = scope.toPx(16f);
            TailInfo tail = null;
            Integer fabBottom = null;
            if (fab.width != 0 && fab.height != 0) {
                tail = new TailInfo(fabPosition == 0 ? spacing : fabPosition == 1 ? (w - fab.width) / 2 : w - fab.width - spacing);
                fabBottom = fab.height + spacing + bottom.height;
            }
            int snackBottom = snack.height == 0 ? 0 : snack.height + (fabBottom != null ? fabBottom : bottom.height);
            return scope.layout(w, h, EmptyMap.INSTANCE, new MessageBubbleLayout(body, top, snack, w, insets, scope, h, snackBottom, bottom, tail, fab, fabBottom));
        }
    }
}
