package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A measure scope: layout, lookahead, density and font scale, layout direction, unit conversions (these under short names). */
public interface LayoutMeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement);

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement);

    boolean isLookingAhead();

    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    int roundToPx(float f);

    float toDp(int i);

    float K(long j);

    long x(float f);

    float A(float f);

    float B0(float f);

    float j0(long j);

    long g0(long j);

    long y(long j);

    long s0(float f);
}
