package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A measure scope under its short names: layout (p0, P), density and font scale (b, m), unit conversions. */
public interface v41 {
    MeasureResult p0(int width, int height, Map alignmentLines, Function1 placement);

    MeasureResult P(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement);

    boolean t();

    float b();

    float m();

    LayoutDirection getLayoutDirection();

    int S(float f);

    float y0(int i);

    float K(long j);

    long x(float f);

    float A(float f);

    float B0(float f);

    float j0(long j);

    long g0(long j);

    long y(long j);

    long s0(float f);
}
