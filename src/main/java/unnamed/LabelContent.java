/*
 * Composes one text for a string resource as a Function2 over (composer, changed). Kind 4 uses the
 * scheme's titleLarge style; every other kind uses labelLarge.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A string resource as a label (kind 3, a tab) or a title (kind 4). */
public final class LabelContent implements Function2<Object, Object, Object> {
    /**
     * A string resource id, resolved again on each invoke.
     */
    private final int res;
    private final byte kind;

    public LabelContent(int res, byte kind) {
        this.res = res;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        ComposerBlock composer = (ComposerBlock) obj;
        ColorScheme t = ColorScheme.of(composer);
        Widgets.text(composer, ComposerOps.stringResource(res, composer), ColorUtils.DEFAULT, kind == 4 ? t.titleLarge : t.labelLarge);
        return Unit.INSTANCE;
    }
}
