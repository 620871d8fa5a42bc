package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes PlanStore.drawSection with the same arguments. */
public final class DrawSectionLambda implements Function2<Object, Object, Object> {
    final PlanStore owner;
    final String input;
    final ComposableSlot content, transform, fill;
    final boolean enabled, singleLine;
    final TextTransformer transformer;
    final FocusSource focus;
    final FieldColors colors;
    final ContentPadding padding;
    final ComposableBlock container;
    final int changed;

    public DrawSectionLambda(PlanStore owner, String input, ComposableSlot content, boolean enabled, boolean singleLine, TextTransformer transformer, FocusSource focus,
            ComposableSlot transform, ComposableSlot fill, FieldColors colors, ContentPadding padding, ComposableBlock container, int changed) {
        this.owner = owner;
        this.input = input;
        this.content = content;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformer = transformer;
        this.focus = focus;
        this.transform = transform;
        this.fill = fill;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.drawSection(input, content, enabled, singleLine, transformer, focus, transform, fill, colors, padding, container, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
