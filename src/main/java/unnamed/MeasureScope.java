package unnamed;

import kotlin.jvm.functions.Function1;

/** The scope a measure policy measures in; layout(...) gives its size and how it places children. */
public class MeasureScope extends IntrinsicScope implements MeasuringScope {
    public MeasureScope(float density, float fontScale) {
        super(density, fontScale);
    }

    public final MeasureResult layout(int width, int height, Object alignmentLines, Function1 placement) {
        return new MeasureResult(width, height, placement);
    }
}
