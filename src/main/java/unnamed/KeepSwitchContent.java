package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The remove flow's confirm row (kind 1): "Remove", with whether the link with the messaging app is kept. */
public final class KeepSwitchContent implements Function2<Object, Object, Object> {
    private final byte kind;
    private final boolean keep;

    public KeepSwitchContent(byte kind, boolean keep) {
        this.kind = kind;
        this.keep = keep;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextComposable.text(StringResources.stringResource(keep ? org.lanvenix.plus.R.string.remove_keep : org.lanvenix.plus.R.string.remove_unlink, (ComposerBlock) composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (ComposerBlock) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
