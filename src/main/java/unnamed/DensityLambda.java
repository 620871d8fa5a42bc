/*
 * Converts a packed pixel size to dp and stores it in a size state as a DpSize.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: the magnifier's size in px (packed width << 32 | height) into the size state in dp. */
public final class DensityLambda implements Function1<Object, Object> {
    private final ScreenDensity density;
    private final MutableValue size;
    private final byte kind;

    public DensityLambda(ScreenDensity density, MutableValue size, byte kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object px) {
        long p = (Long) px;
        // The high 32 bits hold the width and the low 32 the height; for example
        // 0x0000006400000032 gives 100 by 50 px before conversion.
        float w = density.toDp((int) (p >> 32)), h = density.toDp((int) p);
        // The dp floats are repacked by raw bit pattern; masking the height keeps its sign bits
        // from overwriting the width.
        size.setValue(new DpSize((long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xFFFFFFFFL));
        return Unit.INSTANCE;
    }
}
