package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** What the Material widgets share: the content colour, node emission and slot calls. */
final class Widgets {
    /** The colour texts and icons take when they name none (a button's or surface's content colour). */
    static final ProvidableCompositionLocal<Long> CONTENT_COLOR = CompositionLocalKt.staticCompositionLocalOf(() -> 16L);
    /** The style texts take when they name none (Material's LocalTextStyle); null: the theme's body style. */
    static final ProvidableCompositionLocal<TextStyle> TEXT_STYLE = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    static final AlignmentSpec CENTER = LayoutConstants.centerAlignment;

    static UiModifier or(UiModifier modifier) {
        return modifier == null ? ResultScope.INSTANCE : modifier;
    }

    static boolean set(long color) {
        return color != 0L && color != 16L;
    }

    static long contentColor(ComposerBlock c) {
        long color = c.composer.consume(CONTENT_COLOR);
        return set(color) ? color : ColorScheme.of(c).onSurface;
    }

    static void column(ComposerBlock c, UiModifier modifier, float gap, AlignmentSpec align, Function2<Object, Object, Object> body) {
        LayoutItem.emit(c, new ColumnFlexPolicy(new SpacingSpec(gap), align), or(modifier), body);
    }

    static void row(ComposerBlock c, UiModifier modifier, float gap, Function2<Object, Object, Object> body) {
        LayoutItem.emit(c, new RowMeasurePolicy(new SpacingSpec(gap), CENTER), or(modifier), body);
    }

    static void box(ComposerBlock c, UiModifier modifier, AlignmentSpec align, Function2<Object, Object, Object> body) {
        LayoutItem.emit(c, new StackPolicy(align, false), or(modifier), body);
    }

    /** Composes a slot in the content colour: a scoped one (row or column content) or a plain one. */
    static void slot(ComposerBlock c, Object content, boolean scoped, long color) {
        slot(c, content, scoped, color, null);
    }

    /** Composes a slot in the content colour and, when given, the text style its texts take. */
    static void slot(ComposerBlock c, Object content, boolean scoped, long color, TextStyle style) {
        if (content == null) return;
        Function2<Object, Object, Object> body = (composer, changed) -> {
            if (scoped) ((Function3) content).invoke(ContentScope.defaultScope, c, 0); else ((Function2) content).invoke(c, 0);
            return Unit.INSTANCE;
        };
        androidx.compose.runtime.ProvidedValue<?>[] values = style == null ? new androidx.compose.runtime.ProvidedValue<?>[] {CONTENT_COLOR.provides(color)}
                : new androidx.compose.runtime.ProvidedValue<?>[] {CONTENT_COLOR.provides(color), TEXT_STYLE.provides(style)};
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) body, c.composer, 0);
    }

    static UiModifier fill(UiModifier m, float width) {
        return or(m).then(new UiModifier.Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, width, Float.NaN));
    }

    static UiModifier size(float minWidth, float minHeight) {
        return new UiModifier.Size(minWidth, Float.NaN, minHeight, Float.NaN, Float.NaN, Float.NaN);
    }

    static UiModifier weight(float weight) {
        return new WeightModifierElement(weight, true);
    }

    static UiModifier pad(float horizontal, float vertical) {
        return new UiModifier.Padding(horizontal, vertical, horizontal, vertical);
    }

    static UiModifier fillIn(long color, float radius) {
        return new UiModifier.Background(color, new ClipShape(radius, 0), 0f, false);
    }

    static UiModifier border(long color, float radius) {
        return new UiModifier.Background(color, new ClipShape(radius, 0), 1f, false);
    }

    static UiModifier click(boolean enabled, Function0<?> onClick) {
        return new ClickableElement(null, enabled, null, onClick, null);
    }

    /** A line of text in the content colour (or color when set), in style. */
    static void text(ComposerBlock c, String text, long color, TextStyle style) {
        TextComposable.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 0);
    }
}
