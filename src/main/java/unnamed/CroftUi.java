package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CroftUi {
    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static Content composableLambda(int key, Object block, ComposerBlock composer) {
        return LambdaFactory.composableLambda(key, block, composer);
    }

    /** A settings list row: title over subtitle, tinted when selected; a tap runs onClick. */
    public static void settingsRow(String title, String subtitle, boolean selected, Function0<?> onClick, ComposerBlock composer, int changed, int defaults) {
        ColorScheme t = ColorScheme.of(composer);
        UiModifier m = Widgets.fill(null, 1f);
        if (selected) m = m.then(Widgets.fillIn(t.secondaryContainer, 12f));
        m = m.then(Widgets.click(onClick != null, onClick)).then(Widgets.pad(16f, 12f));
        Widgets.column(composer, m, 2f, LayoutConstants.TOP_START, (c1, f1) -> {
            Widgets.text(composer, title, ColorUtils.DEFAULT, t.bodyLarge);
            if (subtitle != null) Widgets.text(composer, subtitle, t.onSurfaceVariant, t.bodyMedium);
            return Unit.INSTANCE;
        });
    }

    public static Content rememberDrawCache(int key, Object block, ComposerBlock composer) {
        return LambdaFactory.composableLambda(key, block, composer);
    }

    /** The linked devices, one row each (label over number); a tap runs onClick. */
    public static void deviceList(java.util.List devices, Function0 onClick, ComposerBlock composer, int changed) {
        for (Object o : devices) {
            uniffi.croft_plus_ffi.PlusDevice d = (uniffi.croft_plus_ffi.PlusDevice) o;
            settingsRow(d.getLabel(), d.getNumber(), d.getCurrent(), onClick, composer, 0, 0);
        }
    }

    /** graphicsLayer: block sets the layer's properties (alpha) on a scope; what the layer encloses is drawn with them. */
    public static ElementAdapter graphicsLayer(UiModifier modifier, Function1 block) {
        LayerScope scope = new LayerScope();
        block.invoke(scope);
        return modifier.then(new UiModifier.Alpha(scope.alpha));
    }

    /** The properties a graphics layer's block sets. */
    public static final class LayerScope {
        public float alpha = 1f;
    }
}
