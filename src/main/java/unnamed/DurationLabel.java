package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A lock delay option's button label: its string resource. */
public final class DurationLabel implements Function3<Object, Object, Object, Object> {
    private final int res;
    private final byte kind;

    public DurationLabel(int res, byte kind) {
        this.res = res;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextComposable.text(StringResources.stringResource(res, (ComposerBlock) composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (ComposerBlock) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
